/*
 * Shows the result of a finished quiz round and sets up the actions that follow it. onCreate reads
 * the right-answer and question counts from the launching intent and shows the right-answer count
 * as the score. It starts loading a native ad and a rewarded ad and binds the leaderboard,
 * achievement and share cards. It then submits the score and unlocks achievements for the category
 * held in Timer_questions.categoryName. A counter stored under scorePrefKey in "myPrefs" grows by
 * one on each back press. When it equals AppConstants.rateDialogStage, a rate dialog appears
 * instead of the return to MainActivity, and the dialog's buttons reset, park or keep that
 * counter.
 */
package com.jalbetro.asahotakkuis.activity;

import static android.content.ContentValues.TAG;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.games.PlayGames;
import com.jalbetro.asahotakkuis.R;

import java.util.Locale;
import java.util.Objects;

import helper.AdPreloader;
import helper.AppConstants;

public class ScoreActivity extends AppCompatActivity {
    /**
     * The raw intent extras as text, kept before they are parsed into totalQuestions and
     * rightAnswers.
     */
    String rightAnswersText = null;
    String totalQuestionsText = null;
    int totalQuestions;
    int rightAnswers;
    SharedPreferences defaultPrefs;
    /**
     * Equal to rightAnswers; the question total plays no part in the score.
     */
    int score;
    /**
     * Two separate AdPreloader instances; userStorage supplies the value map that username is read
     * from.
     */
    AdPreloader dialogStorage;
    /**
     * Read once in onCreate from the default preferences, false when unset, so a change made
     * elsewhere takes effect only on the next launch of this screen.
     */
    boolean soundEnabled;
    SharedPreferences gamePrefs;
    CardView achievementCard;
    CardView shareCard;
    CardView leaderboardCard;
    TemplateView nativeAdView;
    MediaPlayer clickSound;
    String username;
    AdPreloader userStorage;
    TextView scoreText;
    TextView headerText;
    /**
     * Decimal text of score, parsed back with Long.parseLong wherever a long is needed for
     * leaderboards and achievement thresholds.
     */
    String scoreString;
    /**
     * The rate-dialog counter, loaded from gamePrefs and written back before each exit path leaves
     * this screen.
     */
    int currentStage;
    SharedPreferences.Editor prefsEditor;
    private final String scorePrefKey = "SCORE_ACTIVITY";
    private AdLoader nativeAdLoader;
    /**
     * Null until the rewarded ad loads, and reset to null after it is dismissed or fails to show,
     * so showRewardedAd never reuses a consumed ad.
     */
    private RewardedAd rewardedAd;
    /**
     * Static, so the total accumulates across instances of this activity for as long as the
     * process lives.
     */
    public static int rewardBonus;

    @Override
    public void onBackPressed() {
        // Incremented before goToMainOrRateDialog because that method saves and compares the new
        // value; a stored 2 becomes 3 and 3 is what gets checked.
        currentStage++;
        goToMainOrRateDialog();
        playClickSound();
        showRewardedAd();
    }

    /**
     * Plays the shared click MediaPlayer only when the sound preference was on at creation.
     */
    public void playClickSound() {
        if (soundEnabled)
            clickSound.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        // One player is created per activity and reused for every click; onDestroy releases it.
        clickSound = MediaPlayer.create(this, R.raw.click);
        gamePrefs = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        prefsEditor = gamePrefs.edit();

        // Defaults to 0 on the first run, when nothing has been stored yet.
        currentStage = gamePrefs.getInt(scorePrefKey, 0);
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        scoreText = findViewById(R.id.txtright);
        dialogStorage = new AdPreloader(this);
        userStorage = new AdPreloader(this);
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        soundEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.sound), false);

        headerText = findViewById(R.id.txt_header_score);
        // requireNonNull throws if the extra is absent. toString plus parseInt then accepts any
        // Serializable whose text is a decimal integer: an Integer 7 becomes "7" and then 7, while
        // non-numeric text throws NumberFormatException.
        rightAnswersText = Objects.requireNonNull(getIntent().getSerializableExtra("rightAns")).toString();
        totalQuestionsText = Objects.requireNonNull(getIntent().getSerializableExtra("totalQues")).toString();
        totalQuestions = Integer.parseInt(totalQuestionsText);
        rightAnswers = Integer.parseInt(rightAnswersText);
        score = rightAnswers;
        username = (String) userStorage.getValues().get("username");
        scoreString = String.valueOf(score);
        // Formats with the device locale so the digits match the user's number system.
        scoreText.setText(String.format(Locale.getDefault(), "%d", score));
        nativeAdView = findViewById(R.id.my_template);
        // Both ad loads are asynchronous; their callbacks fill nativeAdView and rewardedAd later,
        // possibly after the user has already acted.
        loadNativeAd();
        loadRewardedAd();

        leaderboardCard = findViewById(R.id.leaderboard);
        setupLeaderboardButton();

        achievementCard = findViewById(R.id.achievement);
        setupAchievementButton();

        shareCard = findViewById(R.id.btnShare);
        setupShareButton();

        // Both calls read Timer_questions.categoryName, so it must be set and non-null before this
        // screen starts; a null name throws inside the switch or equals calls.
        submitScore();
        unlockAchievements();
    }

    /**
     * Saves currentStage, then either shows the rate dialog (id 2) or returns to MainActivity and
     * closes this screen.
     */
    public void goToMainOrRateDialog() {
        prefsEditor.putInt(scorePrefKey, currentStage);
        // commit writes synchronously, so the counter is on disk before the activity can finish.
        prefsEditor.commit();
        // The test is exact equality, so a counter above the stage, such as the 200 stored by the
        // never button, does not show the dialog again as it keeps growing.
        if (currentStage == AppConstants.rateDialogStage)
            showDialog(2);
        else {
            Intent intent = new Intent(ScoreActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Each check is independent, and all thresholds are strict. Example: a score of 60 in "Sains"
     * passes >5, the category check, >15, >50 and >10 but not >75 or >100, so five unlocks are
     * sent. A score of exactly 15 does not pass >15. Names other than the five listed unlock only
     * the general >5 achievement.
     */
    @SuppressWarnings("ConstantConditions")
    private void unlockAchievements() {

        // General threshold that applies to every category.
        if (Long.parseLong(scoreString) > 5) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_kacang_goreng));
        }


        // Category achievements unlock just for finishing a round there, even with a score of 0.
        if (Timer_questions.categoryName.equals("Umum")) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_piring_plastik));
        }

        if (Timer_questions.categoryName.equals("Internasional")) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_mangkok_plastik));
        }

        if (Timer_questions.categoryName.equals("Olahraga")) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_ember_plastik));
        }

        if (Timer_questions.categoryName.equals("Sains")) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_gelas_plastik));
        }

        if (Timer_questions.categoryName.equals("Matematika")) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_more_energy));
        }


        // Second tier per category: more than 15 correct answers.
        if (Timer_questions.categoryName.equals("Umum") && Long.parseLong(scoreString) > 15) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_kipas_angin));
        }

        if (Timer_questions.categoryName.equals("Internasional") && Long.parseLong(scoreString) > 15) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_sendal_jepit));
        }

        if (Timer_questions.categoryName.equals("Olahraga") && Long.parseLong(scoreString) > 15) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_bola_kaki));
        }

        if (Timer_questions.categoryName.equals("Sains") && Long.parseLong(scoreString) > 15) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_kain_sarung));
        }

        if (Timer_questions.categoryName.equals("Matematika") && Long.parseLong(scoreString) > 15) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_more_initiative));
        }


        // Third tier: more than 50.
        if (Timer_questions.categoryName.equals("Umum") && Long.parseLong(scoreString) > 50) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_topi_putih));
        }

        if (Timer_questions.categoryName.equals("Internasional") && Long.parseLong(scoreString) > 50) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_topi_merah));
        }

        if (Timer_questions.categoryName.equals("Olahraga") && Long.parseLong(scoreString) > 50) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_topi_kuning));
        }

        if (Timer_questions.categoryName.equals("Sains") && Long.parseLong(scoreString) > 50) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_topi_biru));
        }

        if (Timer_questions.categoryName.equals("Matematika") && Long.parseLong(scoreString) > 50) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_more_happiness));
        }


        // Fourth tier: more than 75.
        if (Timer_questions.categoryName.equals("Umum") && Long.parseLong(scoreString) > 75) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_baju_kaos));
        }

        if (Timer_questions.categoryName.equals("Internasional") && Long.parseLong(scoreString) > 75) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_kemeja));
        }

        if (Timer_questions.categoryName.equals("Olahraga") && Long.parseLong(scoreString) > 75) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_ikat_pinggang));
        }

        if (Timer_questions.categoryName.equals("Sains") && Long.parseLong(scoreString) > 75) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_celana_jeans));
        }

        if (Timer_questions.categoryName.equals("Matematika") && Long.parseLong(scoreString) > 75) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_you_think_big_you_get_big));
        }


        // Fifth tier: more than 100.
        if (Timer_questions.categoryName.equals("Umum") && Long.parseLong(scoreString) > 100) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_sepatu_casual));
        }

        if (Timer_questions.categoryName.equals("Internasional") && Long.parseLong(scoreString) > 100) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_sendal_kulit));
        }

        if (Timer_questions.categoryName.equals("Olahraga") && Long.parseLong(scoreString) > 100) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_sepatu_bola));
        }

        if (Timer_questions.categoryName.equals("Sains") && Long.parseLong(scoreString) > 100) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_sepatu_kulit));
        }

        if (Timer_questions.categoryName.equals("Matematika") && Long.parseLong(scoreString) > 100) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_you_can_do_it));
        }

        // This tier uses a threshold of more than 10, between the general >5 check and the >15
        // tier, so a score of 11 to 15 unlocks it without the >15 achievement.
        if (Timer_questions.categoryName.equals("Umum") && Long.parseLong(scoreString) > 10) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_tahukah_kamu_sejarah_istana_merdeka_umum));
        }

        if (Timer_questions.categoryName.equals("Internasional") && Long.parseLong(scoreString) > 10) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_tahukah_kamu_siapa_penemu_android_umum));
        }

        if (Timer_questions.categoryName.equals("Olahraga") && Long.parseLong(scoreString) > 10) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_tahukah_kamu_mengapa_kebanyakan_obat_dimakan_setelah_makan));
        }

        if (Timer_questions.categoryName.equals("Sains") && Long.parseLong(scoreString) > 10) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_tahukah_kamu_mengapa_kadang_bulan_muncul_pada_siang_hari_sains));
        }

        if (Timer_questions.categoryName.equals("Matematika") && Long.parseLong(scoreString) > 10) {
            PlayGames.getAchievementsClient(this).unlock(getString(R.string.achievement_tahukah_kamu_mengapa_layanglayang_bisa_terbang));
        }

    }

    /**
     * Puts a loaded native ad into the template view with a default, empty style.
     */
    private void onNativeAdLoaded(NativeAd nativeAd) {
        // isLoading turns false once the loader has no more ads pending, so the success line is
        // logged only after the request has finished.
        if (!nativeAdLoader.isLoading()) {
            Log.d("SCORE_ACTIVITY", "Native ad load success");
        }
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        nativeAdView.setStyles(styles);
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Requests one rewarded ad. On success it attaches a full-screen callback that clears
     * rewardedAd once the ad is dismissed or fails to show; on failure it leaves the field null.
     */
    private void loadRewardedAd() {
        RewardedAd.load(this, getResources().getString(R.string.admob_interstitial_reward_ad),
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        Log.d("SCORE_ACTIVITY", "Ad was loaded.");
                        rewardedAd = ad;
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                // No reload follows, so at most one rewarded ad is shown per visit
                                // to this screen.
                                rewardedAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                rewardedAd = null;
                            }

                            @Override
                            public void onAdImpression() {
                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d(TAG, "Ad showed fullscreen content.");
                            }

                            @Override
                            public void onAdClicked() {
                                Log.d(TAG, "Ad was clicked.");
                            }
                        });
                    }
                });
    }

    private void setupShareButton() {
        shareCard.setOnClickListener(this::onShareClick);
    }

    /**
     * Sends the fixed AppConstants.shareText through the system chooser, titled "Berbagi dengan";
     * the score is not included in the text.
     */
    private void onShareClick(View v) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.shareText);
        startActivity(Intent.createChooser(sendIntent, "Berbagi dengan"));

        playClickSound();
    }

    /**
     * Fetches the leaderboard intent for the current category and launches it only after the task
     * succeeds. For a category name outside the five cases nothing opens, but the click sound
     * still plays.
     */
    private void onLeaderboardClick(View v) {
        switch (Timer_questions.categoryName) {
            case "Umum":
                PlayGames.getLeaderboardsClient(this).getLeaderboardIntent(getString(R.string.leaderboard_umum))
                        .addOnSuccessListener(intent -> startUmumLeaderboard(intent));
                break;
            case "Olahraga":
                PlayGames.getLeaderboardsClient(this).getLeaderboardIntent(getString(R.string.leaderboard_olahraga))
                        .addOnSuccessListener(intent -> startOlahragaLeaderboard(intent));
                break;
            case "Sains":
                PlayGames.getLeaderboardsClient(this).getLeaderboardIntent(getString(R.string.leaderboard_sains))
                        .addOnSuccessListener(intent -> startSainsLeaderboard(intent));
                break;
            case "Matematika":
                PlayGames.getLeaderboardsClient(this).getLeaderboardIntent(getString(R.string.leaderboard_matematika))
                        .addOnSuccessListener(intent -> startMatematikaLeaderboard(intent));
                break;
            case "Internasional":
                PlayGames.getLeaderboardsClient(this).getLeaderboardIntent(getString(R.string.leaderboard_internasional))
                        .addOnSuccessListener(intent -> startInternasionalLeaderboard(intent));
                break;
        }

        playClickSound();
    }

    /**
     * All five start methods are identical and use request code 9004; only the leaderboard ID
     * chosen in onLeaderboardClick differs.
     */
    private void startUmumLeaderboard(Intent intent) {
        startActivityForResult(intent, 9004);
    }

    private void startOlahragaLeaderboard(Intent intent) {
        startActivityForResult(intent, 9004);
    }

    private void startSainsLeaderboard(Intent intent) {
        startActivityForResult(intent, 9004);
    }

    private void startMatematikaLeaderboard(Intent intent) {
        startActivityForResult(intent, 9004);
    }

    private void startInternasionalLeaderboard(Intent intent) {
        startActivityForResult(intent, 9004);
    }

    /**
     * Shows the rewarded ad only if one has loaded and not yet been consumed; otherwise it just
     * logs.
     */
    private void showRewardedAd() {
        if (rewardedAd != null) {
            rewardedAd.show(this, this::onUserEarnedReward);
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
    }

    /**
     * Adds the reward amount to the static rewardBonus and tells the user it carries over to the
     * next challenge; two rewards of 3 leave rewardBonus at 6.
     */
    private void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.d(TAG, "The user earned the reward.");
        int rewardAmount = rewardItem.getAmount();
        String rewardType = rewardItem.getType();
        System.out.println("Success---");
        rewardBonus += rewardAmount;
        Toast.makeText(this, "Kamu mendapatkan tambahan " + rewardAmount + " " + rewardType + " yang akan digunakan pada tantangan selanjutnya.", Toast.LENGTH_LONG).show();
    }

    /**
     * Both card setups only attach click handlers; the Play Games work happens on click.
     */
    private void setupAchievementButton() {
        achievementCard.setOnClickListener(this::onAchievementsClick);
    }

    private void setupLeaderboardButton() {
        leaderboardCard.setOnClickListener(this::onLeaderboardClick);
    }

    /**
     * Sends the score to the leaderboard of the current category only. An unmatched name submits
     * nothing, and a null name throws from the switch.
     */
    private void submitScore() {
        switch (Timer_questions.categoryName) {
            case "Umum":
                PlayGames.getLeaderboardsClient(this).submitScore(getString(R.string.leaderboard_umum),
                        Long.parseLong(scoreString));
                break;
            case "Olahraga":
                PlayGames.getLeaderboardsClient(this).submitScore(getString(R.string.leaderboard_olahraga),
                        Long.parseLong(scoreString));
                break;
            case "Sains":
                PlayGames.getLeaderboardsClient(this).submitScore(getString(R.string.leaderboard_sains),
                        Long.parseLong(scoreString));
                break;
            case "Matematika":
                PlayGames.getLeaderboardsClient(this).submitScore(getString(R.string.leaderboard_matematika),
                        Long.parseLong(scoreString));
                break;
            case "Internasional":
                PlayGames.getLeaderboardsClient(this).submitScore(getString(R.string.leaderboard_internasional),
                        Long.parseLong(scoreString));
                break;
        }
    }

    /**
     * Builds a loader for one native ad unit. onNativeAdLoaded receives the result, and load
     * failures leave the template empty.
     */
    private void loadNativeAd() {
        nativeAdLoader = new AdLoader.Builder(this,
                getResources().getString(R.string.admob_native_ad_1))
                .forNativeAd(nativeAd -> ScoreActivity.this.onNativeAdLoaded(nativeAd))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Load failures are ignored.
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        nativeAdLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Legacy managed-dialog hook: showDialog(2) calls this once and the activity caches the
     * result. Later calls reuse it and pass through onPrepareDialog before each show.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        // Any id other than 2 yields null, so no dialog is shown for it.
        AlertDialog dialogDetails = null;
        if (id == 2) {
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflated without a parent because the dialog, not an existing view group, will host
            // the layout.
            View dialogview = inflater.inflate(R.layout.costum_dialog_rate_alert, null);
            AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);
            dialogbuilder.setView(dialogview);
            dialogDetails = dialogbuilder.create();
        }
        return dialogDetails;
    }

    /**
     * Runs before every display of the cached dialog. It widens the window and rebinds the three
     * buttons, replacing any listeners set earlier.
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        dialogStorage.getValues();

        if (id == 2) {
            AlertDialog alertDialog = (AlertDialog) dialog;
            Window window = alertDialog.getWindow();
            Objects.requireNonNull(window);
            // Done here rather than at creation so the full-width layout is applied to the window
            // each time the dialog is shown.
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // These IDs must exist in the custom rate layout; findViewById returns null otherwise
            // and setting a listener would throw.
            Button btn_ok = alertDialog.findViewById(R.id.btnOk);
            Button btn_later = alertDialog.findViewById(R.id.btnltr);
            Button btn_cancel = alertDialog.findViewById(R.id.btncancel);

            // open the rating page
            btn_ok.setOnClickListener(v -> onRateNowClick(alertDialog, v));

            // resets the counter and returns to MainActivity
            //finish ScoreActivity activity
            btn_later.setOnClickListener(this::onRateLaterClick);

            // stores 200 as the counter and returns to MainActivity
            //finish ScoreActivity activity
            btn_cancel.setOnClickListener(this::onRateNeverClick);
        }
    }

    /**
     * Stores 200 so later increments run 201, 202 and so on, past the stage that triggers the
     * dialog.
     */
    private void onRateNeverClick(View v) {
        prefsEditor.putInt(scorePrefKey, 200);
        prefsEditor.commit();
        startActivity(new Intent(this, MainActivity.class));
        playClickSound();

        //finish ScoreActivity activity
        finish();
    }

    /**
     * Resets the counter to 0, so the next back press stores 1 and the count toward the dialog
     * starts over.
     */
    private void onRateLaterClick(View v) {
        prefsEditor.putInt(scorePrefKey, 0);
        prefsEditor.commit();
        startActivity(new Intent(this, MainActivity.class));
        playClickSound();

        //finish ScoreActivity activity
        finish();
    }

    /**
     * Opens the rating URL and closes this screen without changing the counter. It stays at the
     * value saved when the dialog opened, and the next back press moves it past the trigger.
     */
    private void onRateNowClick(AlertDialog alertDialog, View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.rateAppUrl)));
        alertDialog.cancel();
        playClickSound();

        //finish ScoreActivity activity
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Releases the click player; playClickSound must not run after this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clickSound.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Request code 9003 separates the achievements screen from the leaderboard launches, which use
     * 9004.
     */
    private void startAchievementsIntent(Intent intent) {
        startActivityForResult(intent, 9003);
    }

    /**
     * The achievements intent arrives asynchronously, so the click sound plays before the screen
     * opens.
     */
    private void onAchievementsClick(View v) {
        PlayGames.getAchievementsClient(this).getAchievementsIntent()
                .addOnSuccessListener(intent -> startAchievementsIntent(intent));
        playClickSound();
    }
}
