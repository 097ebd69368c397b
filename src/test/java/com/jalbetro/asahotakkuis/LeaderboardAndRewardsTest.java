/*
 * Robolectric tests of the leaderboard list and the rewards screen. Each is reached through
 * openCard, which starts the app, taps a main-grid card and follows the intent that card sent.
 * Rewards are checked through the lifeline counts that AdPreloader stores.
 */
package com.jalbetro.asahotakkuis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.jalbetro.asahotakkuis.activity.LeaderboardCategory;
import com.jalbetro.asahotakkuis.activity.MainActivity;
import com.jalbetro.asahotakkuis.activity.RewardAdActivity;

import helper.AdPreloader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The leaderboard list and the rewards screen, from the home screen's cards. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardAndRewardsTest {
    private static <T extends Activity> T openCard(int card, Class<T> screen) {
        MainActivity home = AppFlow.startHome();
        ((GridLayout) home.findViewById(R.id.main_grid)).getChildAt(card).performClick();
        return AppFlow.follow(home, screen);
    }

    @Test
    public void aTappedCategoryOpensItsLeaderboard() {
        LeaderboardCategory leaderboards = openCard(0, LeaderboardCategory.class);
        ListView list = leaderboards.findViewById(R.id.lvclassic_cat);
        // Five rows, one per category; row 2 is the third category and maps to the leaderboard id
        // checked below, which is requested with code 9004.
        assertEquals(5, list.getAdapter().getCount());
        AppFlow.tapRow(list, 2);
        AppFlow.idle(Duration.ZERO);
        ShadowActivity.IntentForResult shown = shadowOf(leaderboards).getNextStartedActivityForResult();
        assertEquals("leaderboard_olahraga", shown.intent.getStringExtra("leaderboardId"));
        assertEquals(9004, shown.requestCode);

        leaderboards.onBackPressed();
        // Back must start MainActivity, or follow's assertions fail.
        AppFlow.follow(leaderboards, MainActivity.class);
    }

    @Test
    public void eachRewardCardCreditsItsOwnPowerUp() {
        int[] cards = {R.id.fiftyfifty, R.id.cvskip, R.id.cvtimer};
        // Stored counts persist across loop passes, so they grow: pass 0 raises fifty-fifty from 3
        // to 4, pass 1 also raises skip, pass 2 also raises timer, and no pass credits a lifeline
        // twice.
        for (int i = 0; i < cards.length; i++) {
            RewardAdActivity rewards = openCard(2, RewardAdActivity.class);
            rewards.findViewById(cards[i]).performClick();
            AdPreloader stored = new AdPreloader(rewards);
            assertEquals(4, stored.getFiftyFiftyCount());
            assertEquals(i >= 1 ? 4 : 3, stored.getSkipCount());
            assertEquals(i >= 2 ? 4 : 3, stored.getTimerCount());
            rewards.onBackPressed();
            AppFlow.follow(rewards, MainActivity.class);
        }
        // A quiz started afterwards shows the credited fifty-fifty count of 4, read from storage.
        TextView fiftyFifty = AppFlow.startQuiz("Umum").findViewById(R.id.textFifty);
        assertEquals("50-50 : 4", fiftyFifty.getText().toString());
    }
}
