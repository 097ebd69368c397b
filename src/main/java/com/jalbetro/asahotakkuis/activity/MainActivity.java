/*
 * Runs the app's main menu. onCreate loads a native ad, checks for a flexible update and binds
 * click handlers to each card of two grids by child index. It also loads the click and splash
 * sounds, initializes the Play Games SDK and checks its sign-in state, and connects to Firebase:
 * it writes a test value and listens on "Quote" to fill the scrolling text. Card taps lead to the
 * leaderboard and category screens, achievements, the reward screen, sharing, in-app review and
 * settings. onActivityResult handles request codes 9000 (sign-in, then Firebase auth) and 11
 * (update flow). Two back presses within 2000 ms close the app.
 */
package com.jalbetro.asahotakkuis.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.gridlayout.widget.GridLayout;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PlayGamesAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.jalbetro.asahotakkuis.R;

import helper.AdPreloader;
import helper.AppConstants;
import helper.CategoryRepository;

import java.util.Objects;

public class MainActivity extends AppCompatActivity {
    private final String tag = "MAIN_ACTIVITY";
    private FirebaseAuth firebaseAuth;
    private TextView runningText;
    /**
     * Set by a first back press and cleared 2000 ms later by resetBackPressed; a second press
     * while it is set exits.
     */
    private boolean backPressedOnce = false;
    TemplateView adTemplate;
    CategoryRepository categoryRepository;
    MediaPlayer clickPlayer,splashPlayer;
    SharedPreferences.Editor prefsEditor;
    SharedPreferences myPrefs;
    SharedPreferences defaultPrefs;
    AdPreloader appSettings;
    boolean soundEnabled;
    GridLayout mainGrid,singleGrid;
    ReviewManager reviewManager;
    ReviewInfo reviewInfo;

    /**
     * Exchanges the account's server auth code for a Firebase Play Games credential and signs in
     * with it; the outcome is handled in onSignInComplete. FirebaseAuth.getInstance returns the
     * same default instance stored in firebaseAuth.
     */
    private void firebaseAuthWithPlayGames(GoogleSignInAccount acct) {
        Log.d(tag, "firebaseAuthWithPlayGames:" + acct.getId());
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        // requireNonNull throws NullPointerException before any sign-in attempt if acct.getServerAuthCode()
        // returns null.
        mAuth.signInWithCredential(PlayGamesAuthProvider.getCredential(Objects.requireNonNull(acct.getServerAuthCode())))
                .addOnCompleteListener(this, this::onSignInComplete);
    }

    /**
     * The manager is kept in a field because onReviewInfoReady needs it to launch the review flow
     * once the asynchronous request completes.
     */
    private void requestInAppReview() {
        reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(this::onReviewInfoReady);
    }

    /**
     * Asks Play for update information asynchronously. Only a successful lookup reaches
     * startUpdateFlow; a failed lookup has no listener and does nothing.
     */
    private void checkForUpdate() {

        // Bikin instance manager.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

        // Return intent, untuk mengecek update.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();


        // Check aplikasi mana yang tersedia untuk update dan requestnya.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> startUpdateFlow(appUpdateManager, appUpdateInfo));


    }

    /**
     * Completion listener for the Firebase sign-in. Success is only logged; failure is logged with
     * its exception and shown as a short toast.
     */
    private void onSignInComplete(Task task) {
        if (task.isSuccessful()) {
            // Sign in berhasil
            Log.d(tag, "signInWithCredential:success");
            firebaseAuth.getCurrentUser();

        } else {
            // Sign in gagal
            Log.w(tag, "signInWithCredential:failure", task.getException());
            Toast.makeText(this, "Authentication failed.", Toast.LENGTH_SHORT).show();

        }
    }

    private void onReviewComplete(Void result) {
        Toast.makeText(this, "In App Rating Complete", Toast.LENGTH_LONG).show();
    }

    /**
     * Only a successful request yields a ReviewInfo, which is stored and then used to launch the
     * review flow over this activity. A failed request shows a toast instead.
     */
    private void onReviewInfoReady(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // We can get the ReviewInfo object
            reviewInfo = task.getResult();
            Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
            flow.addOnSuccessListener(this::onReviewComplete);
        } else {
            Toast.makeText(this, "In App Rating Failed", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Starts the flow only when an update is available and the flexible type is allowed, for
     * example not when the installed build is current. Request code 11 is matched in
     * onActivityResult. A SendIntentException is only printed, and no update starts.
     */
    private void startUpdateFlow(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {

        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // Request the update.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        this,
                        11);
            } catch (
                    IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * A result with request code 9000 is read as a Google sign-in result; a success leads to
     * Firebase auth, and an ApiException is only logged. Other codes such as 9003 match neither
     * branch and are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9000) {
            // Masuk google Sign In Task
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In Berhasil, Auth ke firebase menggunakan GoogleSignIn.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Log.d(tag, "firebaseAuthWithGoogle:" + account.getId());
                firebaseAuthWithPlayGames(account);
            } catch (ApiException e) {
                // Google Sign in Gagal
                Log.w(tag, "Google sign in failed", e);
            }

        }
        // The download starts only when the user accepts the update; any other result is only
        // logged.
        if (requestCode == 11) {
            if (resultCode != RESULT_OK) {
                Log.d(tag, "Update flow failed! Result code: " + resultCode);
            } else {
                Toast.makeText(this, "Start Download Update", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posted 2000 ms after a first back press, so the exit window closes again.
     */
    private void resetBackPressed() {
        backPressedOnce = false;
    }
    // tekan kembali dua kali untuk menutup seluruh aplikasi
    @Override
    public void onBackPressed() {

        // Example: a press at 0 ms sets the flag and shows the toast; a second press at 1500 ms
        // plays the splash sound and closes the app. If the second press comes at 2500 ms, the
        // flag has already been reset, so that press starts a new window instead.
        if (backPressedOnce) {
            // Keluar Android
            // The splash sound starts before every activity in the task is closed by
            // finishAffinity.
            playSplash();

            super.onBackPressed();
            finishAffinity();

        } else {

            backPressedOnce = true;
            Toast.makeText(MainActivity.this, "Tekan sekali lagi untuk keluar", Toast.LENGTH_SHORT).show();
            // A Handler built this way uses the current thread's looper, here the main thread, so
            // the reset runs on the UI thread.
            new Handler().postDelayed(this::resetBackPressed, 2000);
        }
    }

    private void onPlayGamesAuthChecked(Task<AuthenticationResult> task) {
        // The && short-circuit keeps getResult from being called on a failed task, where it would
        // throw.
        boolean isAuthenticated = (task.isSuccessful() &&
                task.getResult().isAuthenticated());

        if (isAuthenticated) {
            // Pengguna Telah TerAuthenticated
            Log.d(tag, "PlayGamesSDK is Authenticated");
        } else {
            // Pengguna belum terAuthenticated
            Log.d(tag, "PlayGamesSDK is Not Authenticated");
        }
    }

    /**
     * Static completion listener for the current-player request; the display name is read only on
     * success and then discarded.
     */
    private static void completeGamesTask(Task<Player> task) {
        // getResult throws on a failed task, for example when no player is signed in.
        if (task.isSuccessful()) {
            task.getResult().getDisplayName();
        }
    }

    /**
     * The order of steps matters here. adTemplate is found before loadNativeAd, whose callback
     * writes into it. firebaseAuth is set here and read later in onStart and onSignInComplete. The
     * grid click handlers can fire only after onCreate returns, by which time the sound players
     * and soundEnabled are set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //menampilkan admob ads native
        adTemplate = findViewById(R.id.my_template);
        loadNativeAd();
        checkForUpdate();


        // Load Menu dari tengah ke bawah
        mainGrid = findViewById(R.id.main_grid);
        singleGrid = findViewById(R.id.single_grid);

        // Each child of both grids is cast to CardView, so a child of any other type would throw
        // ClassCastException here.
        bindMainGrid(mainGrid);
        bindSingleGrid(singleGrid);

        // Load Sounds
        clickPlayer = MediaPlayer.create(this, R.raw.click);
        splashPlayer = MediaPlayer.create(this, R.raw.splash);

        myPrefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        prefsEditor = myPrefs.edit();
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        appSettings = new AdPreloader(this);
        categoryRepository = new CategoryRepository(this);


        // Sound stays off unless the preference is set; onResume reads it again.
        soundEnabled = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).getBoolean(getString(R.string.sound), false);
        runningText = findViewById(R.id.runningText);
        runningText.setSelected(true);

        // The Play Games SDK must be initialized before the PlayGames clients below are used.
        PlayGamesSdk.initialize(this);

        //Cek apakah pengguna telah login ke Play Games Sdk?
        Task<AuthenticationResult> authResultTask = PlayGames.getGamesSignInClient(this).isAuthenticated();
        authResultTask.addOnCompleteListener(this::onPlayGamesAuthChecked);
        Task<Player> playerTask = PlayGames.getPlayersClient(this).getCurrentPlayer();
        playerTask.addOnCompleteListener(MainActivity::completeGamesTask);

        // Initialize Firebase Auth
        // Cek apakah pengguna telah Login?
        firebaseAuth = FirebaseAuth.getInstance();
        firebaseAuth.getCurrentUser();

          //test firebase
        DatabaseReference myRef;
        Query query;
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        myRef = database.getReference("message");
        query = database.getReference("Quote");

        // Overwrites the "message" node with this string each time the activity is created.
        myRef.setValue("halo, test sukses");

        // Fires once with the current value of "Quote" and again on every change, updating the
        // scrolling text each time.
        query.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The cast expects a string node; a value of another type would throw
                // ClassCastException, and a missing node gives null, which the format shows as
                // "null".
                String value = (String) dataSnapshot.getValue();
                runningText.setText(String.format("%s", value));
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    //fungsi pemanggil sound click
    public void playClick() {

        if (soundEnabled) {
            clickPlayer.start();
        }
    }

    /**
     * Used only on exit; like playClick it is gated by the sound preference.
     */
    public void playSplash() {
        if (soundEnabled) {
            splashPlayer.start();
        }
    }

    /**
     * Runs when the loader delivers an ad, after loadNativeAd has assigned adLoader. The ad is
     * shown in adTemplate with the default template style.
     */
    private void onNativeAdLoaded(NativeAd nativeAd) {//merupakan fungsi void untuk admob
        if (!adLoader.isLoading()) {
            Log.d(tag, "native ad is loading");
        }
        //menampilkan native template
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        adTemplate.setStyles(styles);
        adTemplate.setNativeAd(nativeAd);
    }

    /**
     * Assigned in loadNativeAd and read in onNativeAdLoaded.
     */
    private AdLoader adLoader;

    private void bindMainGrid(GridLayout mainGrid) {
        for (int i = 0; i < mainGrid.getChildCount(); i++) {
            // A copy of the loop index is taken because the lambda may only capture an effectively
            // final value; this index alone decides what the card does.
            int finalI = i;
            CardView cardView = (CardView) mainGrid.getChildAt(i);
            cardView.setOnClickListener((v) -> onMainGridClick(finalI, v));
        }
    }

    private void bindSingleGrid(GridLayout singleGrid) {
        for (int i = 0; i < singleGrid.getChildCount(); i++) {
            int finalI = i;
            CardView cardView = (CardView) singleGrid.getChildAt(i);
            cardView.setOnClickListener((v) -> onSingleGridClick(finalI, v));
        }
    }



    @Override
    public void onStart() {
        super.onStart();
        // Meriksa jika pengguna sudah Login
        firebaseAuth.getCurrentUser();
    }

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

    /**
     * The child index maps to an action: 0 leaderboards, 1 achievements, 2 reward screen, 3 share,
     * 4 in-app review, 5 settings, and anything else is only logged. Indexes 0 and 2 finish this
     * activity, and those screens come back to a new MainActivity. The others leave this activity
     * open, which is why onResume reads the sound setting again.
     */
    private void onMainGridClick(int gridIndex, View v) {
        if (gridIndex == 0) {
            // Leaderboard Modes
            Intent myIntent = new Intent(MainActivity.this, LeaderboardCategory.class);
            playClick();
            MainActivity.this.startActivity(myIntent);

            finish();
        } else if (gridIndex == 1){
            //play games
            Task<Intent> intentTask = PlayGames.getAchievementsClient(this).getAchievementsIntent();
            intentTask.addOnSuccessListener(this::launchAchievements);
            playClick();
        } else if (gridIndex == 2) {
            // Hadiah
            Intent myIntent = new Intent(MainActivity.this, RewardAdActivity.class);
            playClick();
            MainActivity.this.startActivity(myIntent);
            finish();

        } else if (gridIndex == 3) {
            // Bagikan
            Intent myIntent = new Intent(Intent.ACTION_SEND);
            playClick();
            myIntent.setType("text/plain");
            String body = AppConstants.shareText;
            myIntent.putExtra(Intent.EXTRA_TEXT, body);
            startActivity(Intent.createChooser(myIntent, "Bagi menggunakan"));
        } else if (gridIndex == 4) {
            // rate
            requestInAppReview();
            playClick();
        } else if (gridIndex == 5) {
            // Pengaturan
            Intent myIntent = new Intent(MainActivity.this, SettingsActivity.class);
            playClick();
            MainActivity.this.startActivity(myIntent);
        } else {
            Log.d(tag, " ");
        }
    }

    /**
     * Starts the achievements screen with request code 9003.
     */
    private void launchAchievements(Intent i) {
        startActivityForResult(i, 9003);
    }

    /**
     * Only the first card of the single grid has an action: it opens the category picker and
     * finishes this activity. Any other index is only logged.
     */
    private void onSingleGridClick(int gridIndex, View v) {
        if (gridIndex == 0) {
            // Kategori
            Intent myIntent = new Intent(MainActivity.this, CategoryActivity.class);
            MainActivity.this.startActivity(myIntent);
            playClick();
            finish();
        } else {
            Log.d(tag, " ");
        }
    }

    /**
     * Bound to the cancel button of the rating dialog. It opens a mail chooser addressed to the
     * feedback address with a fixed subject, plays the click, and cancels the dialog.
     */
    private void sendFeedbackEmail(AlertDialog alertDialog, View v) {

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("Text/plain");
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{AppConstants.FEEDBACK_EMAIL});
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Brain Teasers Quiz - Feedback");
        Intent sent = Intent.createChooser(sendIntent, "Send Mail...");
        MainActivity.this.startActivity(sent);
        playClick();
        alertDialog.cancel();


    }

    /**
     * Bound to the OK button of the rating dialog; it opens rateAppUrl with a view intent, then
     * cancels the dialog.
     */
    private void openStorePage(AlertDialog dialog, View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.rateAppUrl)));
        playClick();
        dialog.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sound setting may have changed in the settings screen, which leaves this one open.
        soundEnabled = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).getBoolean(getString(R.string.sound), false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Managed dialog factory: only id 1 builds a dialog, from the custom_dialog_rateapp layout.
     * Any other id returns null. Button listeners are attached in onPrepareDialog.
     */
    @Override
    protected Dialog onCreateDialog(int id) {

        Dialog dialog = null;

        if (id == 1) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View alertLayout = inflater.inflate(R.layout.custom_dialog_rateapp, null);
            AlertDialog.Builder ab = new AlertDialog.Builder(this);
            ab.setView(alertLayout);
            dialog = ab.create();
        }


        return dialog;
    }

    /**
     * Runs each time managed dialog 1 is about to be shown. It stretches the window to full width
     * and binds the OK button to the store page and the cancel button to the feedback mail.
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        if (id == 1) {

            AlertDialog alertDialog = (AlertDialog) dialog;

            Objects.requireNonNull(alertDialog.getWindow()).setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            Button okButton = alertDialog.findViewById(R.id.btnOk);
            Button cancelButton = alertDialog.findViewById(R.id.btncancel);

            okButton.setOnClickListener((v) -> openStorePage(alertDialog, v));

            cancelButton.setOnClickListener((v) -> sendFeedbackEmail(alertDialog, v));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A released player cannot be started again, so playClick must not run after this point.
        clickPlayer.release();
        // The exit plays the splash sound as the app closes, so a sound still playing is released
        // when it ends.
        if (splashPlayer.isPlaying()) {
            splashPlayer.setOnCompletionListener(MediaPlayer::release);
        } else {
            splashPlayer.release();
        }
    }


}
