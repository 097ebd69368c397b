/*
 * Shows a splash screen that fades in an image, fills a progress bar over a four-second countdown
 * and then moves on to MainActivity, showing an ad first when the application object can do so.
 * onCreate binds the views, creates the sound player and ad helpers, reads the sound preference,
 * starts the ad load, then starts the fade and the timer. When the timer finishes, either the
 * application shows an ad and calls back into openMainActivity, or openMainActivity runs at once.
 * openMainActivity finishes the splash and plays the sound, and onDestroy cancels the timer and
 * releases the player.
 */
package com.jalbetro.asahotakkuis.activity;

import static android.content.ContentValues.TAG;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalbetro.asahotakkuis.R;

import helper.AdLoader;
import helper.AdPreloader;

import java.io.IOException;

public class SplashscreenActivity extends AppCompatActivity implements Animation.AnimationListener {

    Animation fadeAnimation;
    ImageView imageView;
    /**
     * Each tick and the finish add one, and the bar is set from this count.
     */
    int elapsedTicks = 0;
    MediaPlayer mediaPlayer;
    AdLoader adLoader;
    private ProgressBar progressBar;
    boolean soundEnabled;
    AdPreloader adPreloader;
    CountDownTimer time;

    private void startSplashTimer() {
        time = new CountDownTimer(4000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                Log.d(TAG, "onTick: " + millisUntilFinished);
                elapsedTicks++;
                // Each tick adds a quarter of the bar with integer division; for example, the
                // third tick gives 3 * 100 / 4 = 75.
                progressBar.setProgress(elapsedTicks * 100 / 4);
            }

            // Called by the ad's completion callback, so the main screen opens only after the ad
            // is done.
            private void onShowAdComplete() {
                Log.d(TAG, "onShowAdComplete: ");
                openMainActivity();
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "onFinish: ");
                // This code will be executed after the timer finishes
                Application application = getApplication();
                elapsedTicks++;
                // Set the progress bar to reflect that the timer has finished
                progressBar.setProgress(100);

                // If the application object is not an OpenAdActivity, no ad is tried and the main
                // screen opens straight away.
                if (application instanceof OpenAdActivity) {
                    ((OpenAdActivity) application).showAdIfAvailable(SplashscreenActivity.this, () -> onShowAdComplete());
                } else {
                    Log.d(TAG, "onFinish: Failed to cast application to OpenAdsActivity");
                    openMainActivity();
                }
            }
        };

        time.start();
    }

    private void startFadeAnimation() {
        fadeAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.alpha
        );
        fadeAnimation.setAnimationListener(this);

        imageView.startAnimation(fadeAnimation);
    }

    public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        this.finish();
        // The sound starts after finish(), so it plays while the main screen appears, and
        // onDestroy must not cut it off.
        playSplashSound();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_splashscreen);
        imageView = findViewById(R.id.imageView1);
        progressBar = findViewById(R.id.progBar);
        mediaPlayer = MediaPlayer.create(this, R.raw.splash);

        adLoader = new AdLoader(this);
        adPreloader = new AdPreloader(this);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Sound is off unless the preference has been stored as true.
        soundEnabled = prefs.getBoolean(getString(R.string.sound), false);


        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);

        try {
            adLoader.load();
        } catch (IOException e) {
            // A load failure is only logged, so the splash still runs its animation and timer.
            e.printStackTrace();
        }

        startFadeAnimation();

        // Started last in onCreate, so by the time onDestroy can run, time has been set and can be
        // cancelled.
        startSplashTimer();
    }

    public void playSplashSound() {
        if(soundEnabled) {
            mediaPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Left before the timer ends (back), the splash opens nothing.
        time.cancel();
        // The sound starts as the splash finishes, so a sound still playing is released when it ends.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        } else {
            mediaPlayer.release();
        }
    }
}
