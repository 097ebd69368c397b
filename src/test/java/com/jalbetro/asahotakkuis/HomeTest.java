/*
 * Robolectric tests of the home screen, each starting the app through AppFlow.startHome. The first
 * test writes a quote to the Firebase database before the app starts. It then checks the ad
 * template, the running text, a read of the message value, and what each of the six main-grid
 * cards starts or shows. The other two tests cover a start with no signed-in player and the
 * two-press back exit.
 */
package com.jalbetro.asahotakkuis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.games.PlayGames;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jalbetro.asahotakkuis.activity.LeaderboardCategory;
import com.jalbetro.asahotakkuis.activity.MainActivity;
import com.jalbetro.asahotakkuis.activity.RewardAdActivity;
import com.jalbetro.asahotakkuis.activity.SettingsActivity;

import helper.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/** The home screen: its ad, running text and cards, and leaving it with back. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void theHomeScreenShowsItsAdAndQuoteAndEachCardDoesItsJob() {
        // Written before the home screen starts, so that its running text can show this value.
        FirebaseDatabase.getInstance().getReference("Quote").setValue("Belajar tanpa henti");
        MainActivity home = AppFlow.startHome();

        TemplateView template = home.findViewById(R.id.my_template);
        assertTrue(((TextView) template.getChildAt(0)).getText().toString().startsWith("Iklan"));
        assertEquals("Belajar tanpa henti", ((TextView) home.findViewById(R.id.runningText)).getText().toString());
        AtomicReference<Object> message = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference("message").addValueEventListener(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        message.set(snapshot.getValue());
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        // Runs posted main-looper work before message is read.
        AppFlow.idle(Duration.ZERO);
        assertEquals("halo, test sukses", message.get());

        GridLayout grid = home.findViewById(R.id.main_grid);
        ShadowActivity shadow = shadowOf(home);
        grid.getChildAt(0).performClick();
        // Card 0 opens the leaderboard list with a plain start, not for a result.
        assertEquals(LeaderboardCategory.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        grid.getChildAt(1).performClick();
        // Card 1 is expected to start the SHOW_ACHIEVEMENTS intent for a result; this is checked
        // after posted work has run.
        AppFlow.idle(Duration.ZERO);
        ShadowActivity.IntentForResult achievements = shadow.getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", achievements.intent.getAction());
        assertEquals(9003, achievements.requestCode);

        grid.getChildAt(2).performClick();
        assertEquals(RewardAdActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        grid.getChildAt(3).performClick();
        // Card 3 shares through a chooser whose wrapped EXTRA_INTENT carries
        // AppConstants.shareText.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppConstants.shareText, share.getStringExtra(Intent.EXTRA_TEXT));

        grid.getChildAt(4).performClick();
        AppFlow.idle(Duration.ZERO);
        // In this test environment the rating flow ends in the failure toast.
        assertEquals("In App Rating Failed", ShadowToast.getTextOfLatestToast());

        grid.getChildAt(5).performClick();
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomeScreenOpensWithNoPlayerSignedIn() {
        // PlayGames.signedIn is a static flag, so the finally block sets it back for later tests.
        PlayGames.signedIn = false;
        try {
            MainActivity home = AppFlow.startHome();
            // Checks only that home keeps running instead of finishing.
            assertFalse(home.isFinishing());
        } finally {
            PlayGames.signedIn = true;
        }
    }

    @Test
    public void backLeavesOnlyWhenPressedTwiceWithinTwoSeconds() {
        MainActivity home = AppFlow.startHome();
        home.onBackPressed();
        assertEquals("Tekan sekali lagi untuk keluar", ShadowToast.getTextOfLatestToast());
        // 2100 ms is past the two-second window, so the next press counts as a first press again
        // and home stays open.
        AppFlow.idle(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());

        // This is 1900 ms after the previous press, inside the window, so this third press
        // finishes home.
        AppFlow.idle(Duration.ofMillis(1900));
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
