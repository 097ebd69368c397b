/*
 * Checks the splash screen under Robolectric. The application object is an OpenAdActivity. After
 * four seconds of main-looper time, the splash's progress bar is full, MainActivity has been
 * started and the splash is finishing. A splash left by back and destroyed before then starts
 * nothing.
 */
package com.jalbetro.asahotakkuis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import com.jalbetro.asahotakkuis.activity.MainActivity;
import com.jalbetro.asahotakkuis.activity.OpenAdActivity;
import com.jalbetro.asahotakkuis.activity.SplashscreenActivity;

import helper.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashFillsItsProgressAndOpensTheHomeScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof OpenAdActivity);
        SplashscreenActivity splash = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
        ProgressBar progress = splash.findViewById(R.id.progBar);
        // Before the looper advances, the bar is short of full and no activity has been started.
        assertTrue(progress.getProgress() < 100);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(50, new AdLoader(splash).getQuestionCount());

        // idleFor runs every main-looper task that falls due within four seconds of simulated
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertEquals(100, progress.getProgress());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theSplashLeftBeforeItsTimerEndsOpensNothing() {
        AppFlow.loadSounds();
        ActivityController<SplashscreenActivity> splash = Robolectric.buildActivity(SplashscreenActivity.class).setup();
        splash.get().onBackPressed();
        // After back and a full teardown, four seconds of looper time must still start no
        // activity.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
