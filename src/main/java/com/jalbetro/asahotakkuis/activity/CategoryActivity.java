/*
 * Lists the quiz category names from the category repository and, on a tap, starts Timer_questions
 * with the chosen name under the "categoryName" extra, then finishes itself. onCreate sets up the
 * repository, click sound and list before loadCategories fills the list, and finds the ad template
 * before loadNativeAd, whose callback writes into it. Back starts MainActivity and finishes this
 * screen. Every click sound goes through playClick, which the sound preference gates.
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
import com.jalbetro.asahotakkuis.R;

import helper.Category;
import helper.CategoryRepository;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends AppCompatActivity {
    private final String tag = "CATEGORY_ACTIVITY";

    /**
     * Names shown in the list, in repository order; loadCategories appends to it without clearing,
     * so each further call would add every name again.
     */
    private final ArrayList<String> categoryNames = new ArrayList<String>();
    ArrayAdapter<String> adapter;
    MediaPlayer clickPlayer;
    /**
     * Static, so it is shared by every instance; after loadCategories it holds the name of the
     * last category the repository returned.
     */
    static String lastCategory;
    boolean soundEnabled;
    TemplateView adTemplate;
    private AdLoader adLoader;

    /**
     * Runs when the loader delivers an ad, after loadNativeAd has assigned adLoader and called
     * loadAd. isLoading returning false means no further ads are pending for this loader. The ad
     * is then shown with the default template style.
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
     * Starts an asynchronous request for one native ad; the result arrives in onNativeAdLoaded,
     * which writes into adTemplate, so adTemplate must already be found.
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

    public void loadCategories() {
        // mengambil daftar kategori
        List<Category> categories = categoryRepository.getAllCategories();

        // Menambahkan nama setiap kategori ke daftar
        for (Category category : categories) {
            String item = category.getName();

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
    // cara kembali ke main page
    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent(CategoryActivity.this, MainActivity.class);
        playClick();
        CategoryActivity.this.startActivity(myIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        categoryRepository = new CategoryRepository(getApplicationContext());
        clickPlayer = MediaPlayer.create(CategoryActivity.this, R.raw.click);
        SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(CategoryActivity.this);
        // Sound stays off unless the preference is set; it is read only here, so a change made
        // elsewhere takes effect when this screen is created again.
        soundEnabled = defaultPrefs.getBoolean(getString(R.string.sound), false);

        categoryList = findViewById(R.id.lvclassic_cat);

        // jika pengguna memilih salah satu category,ia akan memilihnya dan mengirimkan data judul category ke timer
        categoryList.setOnItemClickListener((parent, view, position, rowId) -> {
            // The adapter item is the category name string itself, which is passed on unchanged
            // under the categoryName extra.
            String category = parent.getAdapter().getItem(position).toString();
            Intent i = new Intent(this, Timer_questions.class);
            i.putExtra("categoryName", category);
            finish();
            startActivity(i);

            // finish only schedules destruction, so onDestroy has not yet released the click
            // player when it plays here.
            playClick();
        });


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



    //fungsi pemanggil sound click
    public void playClick() {

        if (soundEnabled) {
            clickPlayer.start();
        }
    }
}
