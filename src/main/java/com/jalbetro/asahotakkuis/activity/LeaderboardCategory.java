/*
 * Lists the quiz category names from the category repository and, on a tap, asks Play Games for
 * the leaderboard screen of that category and opens it. openLeaderboard maps five fixed category
 * names to their leaderboard id strings. Each launch method then starts the returned intent. List
 * setup, the native ad, the click sound and the back behaviour follow the same steps as the
 * category picker: onCreate prepares the repository, sound and list before loadCategories, and
 * finds the ad template before loadNativeAd.
 */
package com.jalbetro.asahotakkuis.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.games.PlayGames;
import com.jalbetro.asahotakkuis.R;

import helper.Category;
import helper.CategoryRepository;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardCategory extends AppCompatActivity {
    private final String tag = "LB_CATEGORY_ACTIVITY";

    private final ArrayList<String> categoryNames = new ArrayList<String>();
    ArrayAdapter<String> adapter;
    MediaPlayer clickPlayer;
    static String lastCategory;
    boolean soundEnabled;
    TemplateView adTemplate;
    private AdLoader adLoader;

    /**
     * All five launch methods start the leaderboard intent returned by Play Games with request
     * code 9004. This class does not override onActivityResult, so that result is not read here.
     */
    private void launchUmum(Intent i) {
        startActivityForResult(i, 9004);
    }

    private void launchInternasional(Intent i) {
        startActivityForResult(i, 9004);
    }

    private void launchOlahraga(Intent i) {
        startActivityForResult(i, 9004);
    }

    private void launchSains(Intent i) {
        startActivityForResult(i, 9004);
    }

    private void launchMatematika(Intent i) {
        startActivityForResult(i, 9004);
    }

    // Meluncurkan Tabel Peringkat tertentu berdasarkan nama kategori (switch pernyataan)
    private void openLeaderboard(AdapterView parent, View view, int position, long rowId) {
        String category = parent.getAdapter().getItem(position).toString();

        switch (category) {
            case "Umum":
                // getLeaderboardIntent is asynchronous: the screen opens only when the task
                // succeeds, and a failed task has no listener, so nothing appears.
                PlayGames.getLeaderboardsClient(LeaderboardCategory.this).getLeaderboardIntent(getString(R.string.leaderboard_umum))
                        .addOnSuccessListener(this::launchUmum);
                break;

            case "Internasional":
                PlayGames.getLeaderboardsClient(this).getLeaderboardIntent(getString(R.string.leaderboard_internasional))
                        .addOnSuccessListener(this::launchInternasional);
                break;
            case "Olahraga":
                PlayGames.getLeaderboardsClient(this).getLeaderboardIntent(getString(R.string.leaderboard_olahraga))
                        .addOnSuccessListener(this::launchOlahraga);
                break;
            case "Sains":
                PlayGames.getLeaderboardsClient(this).getLeaderboardIntent(getString(R.string.leaderboard_sains))
                        .addOnSuccessListener(this::launchSains);
                break;
            case "Matematika":
                PlayGames.getLeaderboardsClient(this).getLeaderboardIntent(getString(R.string.leaderboard_matematika))
                        .addOnSuccessListener(this::launchMatematika);
                break;
        }
        // Plays at once, before the leaderboard intent task has completed.
        playClick();
    }

    /**
     * Runs when the loader delivers an ad, after loadNativeAd has assigned adLoader. isLoading
     * returning false means no further ads are pending. The ad is shown in adTemplate with the
     * default template style.
     */
    private void onNativeAdLoaded(NativeAd nativeAd) {//merupakan fungsi void untuk admob
        if (!adLoader.isLoading()) {
            Log.d(tag, "Native ad load success");
        }
        //menampilkan native template
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        adTemplate.setStyles(styles);
        adTemplate.setNativeAd(nativeAd);
    }

    /**
     * Starts an asynchronous request for one native ad handled by onNativeAdLoaded; adTemplate
     * must be found before this runs, because that callback writes into it.
     */
    private void loadNativeAd() {
        //memanggil admob native

        adLoader = new AdLoader.Builder(this, getResources().getString(R.string.admob_native_ad_1))
                .forNativeAd(this::onNativeAdLoaded)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    CategoryRepository categoryRepository;
    ListView categoryList;

    /**
     * Plays only when the sound preference read in onCreate is on; clickPlayer must not yet have
     * been released by onDestroy.
     */
    public void playClick() {

        if (soundEnabled) {
            clickPlayer.start();
        }
    }
    
    /**
     * Copies every category name into categoryNames, which is never cleared, and binds the list to
     * an adapter over it. The names shown here are the strings that openLeaderboard switches on.
     */
    public void loadCategories() {
        // mengambil daftar kategori
        List<Category> categories = categoryRepository.getAllCategories();

        // Menambahkan nama setiap kategori ke daftar
        for (Category category : categories) {
            String item = category.getName();

            // Overwritten on each pass, so after the loop it holds the last name returned.
            lastCategory = item;

            categoryNames.add(item);
        }
        // membuat arraritemlayout agar terlihat teratur
        adapter = new ArrayAdapter<String>(this, R.layout.category_row, R.id.customrow, categoryNames) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = view.findViewById(R.id.customrow);
                //Customize text view, e.g. setTextColor()
                return view;
            }
        };
        categoryList.setAdapter(adapter);
        registerForContextMenu(categoryList);
        categoryList.setLongClickable(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Starts a new MainActivity rather than returning to one, because MainActivity finishes
        // itself when it opens this screen.
        Intent myIntent = new Intent(LeaderboardCategory.this, MainActivity.class);
        playClick();
        LeaderboardCategory.this.startActivity(myIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard_category);

        categoryRepository = new CategoryRepository(getApplicationContext());
        clickPlayer = MediaPlayer.create(LeaderboardCategory.this, R.raw.click);
        SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(LeaderboardCategory.this);
        // Sound stays off unless the preference is set; it is read only once per creation of this
        // screen.
        soundEnabled = defaultPrefs.getBoolean(getString(R.string.sound), false);

        categoryList = findViewById(R.id.lvclassic_cat);

        // jika pengguna memilih salah satu category, papan peringkat category tersebut akan dibuka
        categoryList.setOnItemClickListener(this::openLeaderboard);


        // Must run after categoryList is found and the repository is created, since it reads both.
        loadCategories();

        //menampilkan admob ads native
        adTemplate = findViewById(R.id.my_template);
        loadNativeAd();


    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A released player cannot be started again, so playClick must not run after this point.
        clickPlayer.release();
    }

}
