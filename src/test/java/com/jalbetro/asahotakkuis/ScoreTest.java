/*
 * Drives ScoreActivity under Robolectric, either by playing a quiz to its end or by building it
 * straight from an intent with rightAns and a totalQues of 10. The tests check what it shows, what
 * it writes to the PlayGames log and which screens its buttons start. They also check how back and
 * the rate dialog change the counter stored under SCORE_ACTIVITY in the myPrefs preferences.
 * ScoreActivity.rewardBonus and Timer_questions.categoryName are static, so they carry from one
 * test to the next. The ShadowManagedDialogs shadow is installed so a managed dialog's views exist
 * when it is prepared.
 */
package com.jalbetro.asahotakkuis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.jalbetro.asahotakkuis.activity.MainActivity;
import com.jalbetro.asahotakkuis.activity.ScoreActivity;
import com.jalbetro.asahotakkuis.activity.Timer_questions;

import helper.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The score screen: score, leaderboard, achievements, its buttons, back and the rate dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowManagedDialogs.class)
public class ScoreTest {
    @Before
    public void noBonusLives() {
        // rewardBonus is static, so a bonus earned in one test would otherwise reach the next
        // test's quiz; the first test expects exactly 1 after one rewarded ad.
        ScoreActivity.rewardBonus = 0;
    }

    /**
     * Returns the message of each entry logged under the PlayGames tag, in logging order; the Play
     * Games stub writes each score submission and unlock there.
     */
    private static List<String> playGamesLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PlayGames")) {
            lines.add(item.msg);
        }
        return lines;
    }

    private static ScoreActivity scoreScreen(String category, int rightAns) {
        // The category goes on the static field before the activity is built, because the intent
        // carries only the two counts.
        Timer_questions.categoryName = category;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreActivity.class)
                .putExtra("rightAns", rightAns).putExtra("totalQues", 10);
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, intent).setup().get();
        AppFlow.idle(Duration.ZERO);
        return score;
    }

    private static void setRateCounter(int value) {
        // commit writes synchronously, so the counter is stored before the next score screen reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()
                .putInt("SCORE_ACTIVITY", value).commit();
    }

    private static int rateCounter() {
        // -1 stands for a counter that was never written, which keeps it apart from the 0 the
        // later button stores.
        return RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                .getInt("SCORE_ACTIVITY", -1);
    }

    @Test
    public void aFinishedQuizShowsTheScoreSubmitsItAndItsButtonsWork() {
        Timer_questions quiz = AppFlow.startQuiz("Sains");
        // Six right answers, each followed by 1.5 seconds of idling, give the 6 checked below;
        // back and the dialog's ok button then end the quiz early.
        for (int n = 0; n < 6; n++) {
            AppFlow.option(quiz, true).performClick();
            AppFlow.idle(Duration.ofMillis(1500));
        }
        quiz.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        ScoreActivity score = AppFlow.follow(quiz, ScoreActivity.class);

        assertEquals("6", ((TextView) score.findViewById(R.id.txtright)).getText().toString());
        // A Sains score of 6 gives the submission first and then two unlocks, in this order.
        assertEquals(Arrays.asList("submitScore leaderboard_sains 6", "unlock achievement_kacang_goreng",
                "unlock achievement_gelas_plastik"), playGamesLog());

        ShadowActivity shadow = shadowOf(score);
        score.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(AppConstants.shareText,
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        score.findViewById(R.id.leaderboard).performClick();
        AppFlow.idle(Duration.ZERO);
        ShadowActivity.IntentForResult leaderboard = shadow.getNextStartedActivityForResult();
        // The leaderboard intent names the leaderboard of the quiz's category, here Sains.
        assertEquals("leaderboard_sains", leaderboard.intent.getStringExtra("leaderboardId"));
        assertEquals(9004, leaderboard.requestCode);
        score.findViewById(R.id.achievement).performClick();
        AppFlow.idle(Duration.ZERO);
        assertEquals(9003, shadow.getNextStartedActivityForResult().requestCode);

        // Back goes home, and the rewarded ad shown on the way earns a bonus life for the next quiz.
        score.onBackPressed();
        AppFlow.follow(score, MainActivity.class);
        assertEquals(1, ScoreActivity.rewardBonus);
        // One score screen left by back puts the counter at 1.
        assertEquals(1, rateCounter());
        // The bonus appears as +1 on the life line of the next quiz, here in another category.
        assertEquals("Kesempatan : 3+1",
                ((TextView) AppFlow.startQuiz("Umum").findViewById(R.id.txtlife)).getText().toString());
    }

    @Test
    public void achievementsUnlockOnlyPastTheirThresholds() {
        // 60 right in Umum gives five unlocks after the submission; 5 in Matematika gives only
        // one, and 101 in Olahraga gives seven, which is 8 entries counting the submission.
        scoreScreen("Umum", 60);
        assertEquals(Arrays.asList("submitScore leaderboard_umum 60", "unlock achievement_kacang_goreng",
                "unlock achievement_piring_plastik", "unlock achievement_kipas_angin",
                "unlock achievement_topi_putih", "unlock achievement_tahukah_kamu_sejarah_istana_merdeka_umum"),
                playGamesLog());

        // Clearing the log drops earlier entries, so each list holds only the next screen's calls.
        ShadowLog.clear();
        scoreScreen("Matematika", 5);
        assertEquals(Arrays.asList("submitScore leaderboard_matematika 5", "unlock achievement_more_energy"),
                playGamesLog());

        ShadowLog.clear();
        scoreScreen("Olahraga", 101);
        assertEquals(8, playGamesLog().size());
        assertTrue(playGamesLog().contains("unlock achievement_sepatu_bola"));
    }

    @Test
    public void theRateDialogComesAtItsStageAndEachButtonDoesItsJob() {
        // Starting two below the stage, the dialog is expected when the second score screen is
        // left by back.
        setRateCounter(AppConstants.rateDialogStage - 2);
        ScoreActivity first = scoreScreen("Umum", 3);
        first.onBackPressed();
        AppFlow.follow(first, MainActivity.class);

        ScoreActivity later = scoreScreen("Umum", 3);
        later.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnltr).performClick();
        // Later resets the counter to 0, so the count toward the stage starts over.
        assertEquals(0, rateCounter());
        AppFlow.follow(later, MainActivity.class);

        setRateCounter(AppConstants.rateDialogStage - 1);
        ScoreActivity never = scoreScreen("Umum", 3);
        never.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btncancel).performClick();
        // Never stores 200, and the next back still raises it by one, to 201.
        assertEquals(200, rateCounter());
        AppFlow.follow(never, MainActivity.class);
        ScoreActivity past = scoreScreen("Umum", 3);
        past.onBackPressed();
        AppFlow.follow(past, MainActivity.class);
        assertEquals(201, rateCounter());

        setRateCounter(AppConstants.rateDialogStage - 1);
        ScoreActivity now = scoreScreen("Umum", 3);
        now.onBackPressed();
        // Ok opens the rate link with ACTION_VIEW, sets the counter to the stage itself and
        // finishes the score screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        Intent store = shadowOf(now).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(AppConstants.rateAppUrl, store.getDataString());
        assertEquals(AppConstants.rateDialogStage, rateCounter());
        assertTrue(now.isFinishing());
    }
}
