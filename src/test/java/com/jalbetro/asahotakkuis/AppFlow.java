package com.jalbetro.asahotakkuis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.jalbetro.asahotakkuis.activity.MainActivity;
import com.jalbetro.asahotakkuis.activity.SplashscreenActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Walks the app as a player does: each screen is started from the intent the previous one sent. */
final class AppFlow {
    private AppFlow() {
    }

    /** The app's start: the splash (which loads the question database), then the home screen. */
    static MainActivity startHome() {
        SplashscreenActivity splash = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
        idle(Duration.ofSeconds(4));
        return follow(splash, MainActivity.class);
    }

    /** Starts the activity that {@code from} started last, which must be of class {@code next}. */
    static <T extends Activity> T follow(Activity from, Class<T> next) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(next.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(next, intent).setup().get();
        idle(Duration.ZERO);
        return activity;
    }

    static void tapRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
