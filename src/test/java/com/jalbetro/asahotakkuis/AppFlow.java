/*
 * Test helpers that walk the app in Robolectric from the splash through the home screen and the
 * category list into a quiz. Each step takes the intent the previous activity started and builds
 * the next activity from it. The main looper's clock moves only through idle, so the app's delays
 * and countdowns run only when a test idles for their length. shownQuestion and option read the
 * on-screen question back from the question database to tell right options from wrong ones.
 */
package com.jalbetro.asahotakkuis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.jalbetro.asahotakkuis.activity.CategoryActivity;
import com.jalbetro.asahotakkuis.activity.MainActivity;
import com.jalbetro.asahotakkuis.activity.SplashscreenActivity;
import com.jalbetro.asahotakkuis.activity.Timer_questions;

import helper.AdLoader;
import helper.Category;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Walks the app as a player does: each screen is started from the intent the previous one sent. */
final class AppFlow {
    static final int[] OPTIONS = {R.id.taOpt5, R.id.taOpt6, R.id.taOpt7, R.id.taOpt8};

    private AppFlow() {
    }

    /** The app's start: the splash (which loads the question database), then the home screen. */
    static MainActivity startHome() {
        loadSounds();
        SplashscreenActivity splash = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
        // Runs the splash's posted work for four seconds of looper time before looking for the
        // home screen's intent.
        idle(Duration.ofSeconds(4));
        return follow(splash, MainActivity.class);
    }

    /** Lets MediaPlayer.create load the app's sounds, as it does on a device. */
    static void loadSounds() {
        // Gives every media source a 200 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** Starts the activity that {@code from} started last, which must be of class {@code next}. */
    static <T extends Activity> T follow(Activity from, Class<T> next) {
        return followController(from, next).get();
    }

    /** As {@link #follow}, keeping the controller that drives the started activity's lifecycle. */
    static <T extends Activity> ActivityController<T> followController(Activity from, Class<T> next) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(next.getName(), intent.getComponent().getClassName());
        ActivityController<T> activity = Robolectric.buildActivity(next, intent).setup();
        // Runs work the new activity posted during setup without moving the clock.
        idle(Duration.ZERO);
        return activity;
    }

    static CategoryActivity openCategories() {
        MainActivity home = AppFlow.startHome();
        ((GridLayout) home.findViewById(R.id.single_grid)).getChildAt(0).performClick();
        return AppFlow.follow(home, CategoryActivity.class);
    }

    static Timer_questions startQuiz(String category) {
        return startQuizController(category).get();
    }

    static ActivityController<Timer_questions> startQuizController(String category) {
        CategoryActivity categories = openCategories();
        ListView list = categories.findViewById(R.id.lvclassic_cat);
        // Taps every row whose item equals the name; with no match nothing is started, and
        // followController's assertion fails.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).equals(category)) {
                AppFlow.tapRow(list, i);
            }
        }
        return AppFlow.followController(categories, Timer_questions.class);
    }

    static Category shownQuestion(Timer_questions quiz) {
        String question = ((TextView) quiz.findViewById(R.id.taque)).getText().toString();
        // Timer_questions.categoryName is static, so it names the category of the quiz started
        // last; the first row with the same question text is returned.
        for (Category row : new AdLoader(quiz).getQuestions(Timer_questions.categoryName)) {
            if (row.getQuestion().equals(question)) {
                return row;
            }
        }
        throw new AssertionError("not in the database: " + question);
    }

    static TextView option(Timer_questions quiz, boolean right) {
        String answer = shownQuestion(quiz).getAnswer();
        for (int id : OPTIONS) {
            TextView view = quiz.findViewById(id);
            // With right true this picks the first option that shows the answer; with false, the
            // first that shows any other text.
            if (view.getText().toString().equals(answer) == right) {
                return view;
            }
        }
        throw new AssertionError("no " + (right ? "right" : "wrong") + " option");
    }

    static void tapRow(ListView list, int position) {
        // Builds the row's view afresh and also passes the position as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
