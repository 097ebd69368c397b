/*
 * Shows three cards that each trade a rewarded ad for a power-up, plus a native ad in a template
 * view. Tapping a card stores the card's key in selectedPowerUp and shows the rewarded ad if one
 * is loaded. The earned-reward callback then reads that key, adds the reward amount to the
 * matching count through AdPreloader, and shows a toast with the stored total. The rewarded ad is
 * loaded in onCreate and loaded again after each dismissal. Pressing back opens MainActivity and
 * finishes this screen.
 */
package com.jalbetro.asahotakkuis.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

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
import com.jalbetro.asahotakkuis.R;

import helper.AdPreloader;

public class RewardAdActivity extends AppCompatActivity {
    /**
     * Kept as a field so onNativeAdLoaded can ask whether more native ads are still loading.
     */
    private AdLoader nativeAdLoader;
    /**
     * Null until the load callback sets it, and set back to null after a failed load, a dismissal
     * or a failed show.
     */
    private RewardedAd rewardedAd;
    private final String tag = "REWARD_ACTIVITY";
    /**
     * These counts start at 0 and only hold the value read back from AdPreloader after a reward.
     */
    int fiftyFiftyCount = 0;
    int skipCount = 0;
    int timerCount = 0;
    /**
     * Always set by a card click before showRewardedAd, so it is non-null whenever the reward
     * callback runs.
     */
    private String selectedPowerUp;
    /**
     * Read once in onCreate with a default of false, so a change made elsewhere is seen only when
     * this activity is created again.
     */
    boolean soundEnabled;
    CardView fiftyFiftyCard, timerCard, skipCard;
    AdPreloader powerUpStore;
    TemplateView nativeAdView;
    MediaPlayer clickSound;


    private void onFiftyFiftyClick(View view) {
        selectedPowerUp = "fiftyFifty";
        showRewardedAd();
        playClickSound();
    }

    private void onSkipClick(View view) {
        selectedPowerUp = "skip";
        showRewardedAd();
        playClickSound();
    }

    private void onTimerClick(View view) {
        selectedPowerUp = "timer";
        showRewardedAd();
        playClickSound();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_reward_ad);

        powerUpStore = new AdPreloader(this);
        fiftyFiftyCard = findViewById(R.id.fiftyfifty);
        skipCard = findViewById(R.id.cvskip);
        timerCard = findViewById(R.id.cvtimer);

        clickSound = MediaPlayer.create(this, R.raw.click);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        soundEnabled = sharedPreferences.getBoolean(getString(R.string.sound), false);

        nativeAdView = findViewById(R.id.my_template);

        // Both loads are asynchronous, so a tap before the rewarded ad arrives only logs that it
        // is not ready.
        loadNativeAd();
        loadRewardedAd();

        fiftyFiftyCard.setOnClickListener(this::onFiftyFiftyClick);
        skipCard.setOnClickListener(this::onSkipClick);
        timerCard.setOnClickListener(this::onTimerClick);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the MediaPlayer created in onCreate.
        clickSound.release();
    }

    private void onNativeAdLoaded(NativeAd nativeAd) {
        // Logs success only once the loader reports that no more native ads are in flight.
        if (!nativeAdLoader.isLoading()) {
            Log.d(tag, "Native ad load success");
        }

        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        nativeAdView.setStyles(styles);
        nativeAdView.setNativeAd(nativeAd);
    }

    private void onUserEarnedReward(RewardItem rewardItem) {
        Log.d(tag , "The user earned the reward.");
        int rewardAmount = rewardItem.getAmount();
        String rewardType = rewardItem.getType();
        System.out.println("Success---");

        // The amount is added to the stored count and the result is read back. For example, a
        // stored 2 plus an amount of 1 is written as 3, and the toast shows 3. A value matching no
        // case changes nothing.
        switch (selectedPowerUp) {
            case "fiftyFifty":
                fiftyFiftyCount = powerUpStore.getFiftyFiftyCount() + rewardAmount;
                powerUpStore.setFiftyFiftyCount(fiftyFiftyCount);
                fiftyFiftyCount = powerUpStore.getFiftyFiftyCount();

                Toast.makeText(this,"Kamu mendapatkan " + rewardAmount + " " + rewardType + ". Sekarang kamu memiliki " + fiftyFiftyCount + rewardType + " FIFTY-FIFTY", Toast.LENGTH_SHORT).show();
                break;
            case "skip":
                skipCount = powerUpStore.getSkipCount() + rewardAmount;
                powerUpStore.setSkipCount(skipCount);
                skipCount = powerUpStore.getSkipCount();

                Toast.makeText(this,"Kamu mendapatkan " + rewardAmount + " " + rewardType + ". Sekarang kamu memiliki " + skipCount + rewardType + " SKIP", Toast.LENGTH_SHORT).show();
                break;
            case "timer":
                timerCount = powerUpStore.getTimerCount() + rewardAmount;
                powerUpStore.setTimerCount(timerCount);
                timerCount = powerUpStore.getTimerCount();

                Toast.makeText(this,"Kamu mendapatkan " + rewardAmount + " " + rewardType + ". Sekarang kamu memiliki " + timerCount + rewardType + " TIMER", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The reference is cleared after dismissal or a failed show, and a dismissed ad is followed
        // by a new load for the next card.
        RewardedAd.load(this, getResources().getString(R.string.admob_reward_ad), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // After a failed load nothing here retries, so rewardedAd stays null.
                Log.d(tag, loadAdError.toString());
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                Log.d(tag, "Ad was loaded.");

                // Attached at load time, so these reactions apply to the one show of this ad.
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        Log.d(tag, "Ad was clicked.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d(tag, "Ad dismissed fullscreen content.");
                        rewardedAd = null;
                        loadRewardedAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e(tag, "Ad failed to show fullscreen content.");
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdImpression() {
                        Log.d(tag, "Ad recorded an impression.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(tag, "Ad showed fullscreen content.");
                    }
                });
            }
        });
    }

    /**
     * The failure listener is empty, so the template view keeps its layout content when no native
     * ad loads.
     */
    private void loadNativeAd() {
        nativeAdLoader =
                new AdLoader.Builder(this, getResources().getString(R.string.admob_native_ad_1))
                        .forNativeAd(this::onNativeAdLoaded)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                .build())
                        .build();
        nativeAdLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Passes onUserEarnedReward as the reward listener; when no ad is loaded it only logs, and no
     * reward or new load follows.
     */
    private void showRewardedAd() {
        if (rewardedAd != null) {
            rewardedAd.show(this, this::onUserEarnedReward);
        } else {
            Log.d(tag, "The rewarded ad wasn't ready yet.");
        }
    }

    public void playClickSound()
    {
        if(soundEnabled) {
            clickSound.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The click sound starts before the new activity opens and this one is finished.
        Intent intent = new Intent(RewardAdActivity.this, MainActivity.class);
        playClickSound();
        startActivity(intent);
        finish();
    }
}
