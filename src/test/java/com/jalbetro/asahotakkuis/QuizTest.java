/*
 * Robolectric tests of the quiz, from choosing a category to the score screen. Each test starts a
 * quiz through AppFlow and moves time only by idling the main looper. After an answer, 1500 ms
 * brings the next question, and the 30-second countdown costs a life when it runs out. Lives show
 * as the base count plus any ScoreActivity.rewardBonus, which tests set before starting; lifeline
 * counts are read and written through AdPreloader.
 */
package com.jalbetro.asahotakkuis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalbetro.asahotakkuis.activity.CategoryActivity;
import com.jalbetro.asahotakkuis.activity.MainActivity;
import com.jalbetro.asahotakkuis.activity.ScoreActivity;
import com.jalbetro.asahotakkuis.activity.Timer_questions;

import helper.AdPreloader;
import helper.Category;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Categories, the quiz, its lifelines and leaving it, from the home screen on. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    @Before
    public void noBonusLives() {
        // rewardBonus is static and outlives a test, so each test starts at zero and the lives
        // label shows no plus part.
        ScoreActivity.rewardBonus = 0;
    }

    private static String text(Timer_questions quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private static void assertScoreOpened(Timer_questions quiz, int rightAns, int totalQues) {
        // Consumes the next started intent; the -1 defaults make a missing extra fail the
        // comparisons.
        Intent score = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals(rightAns, score.getIntExtra("rightAns", -1));
        assertEquals(totalQues, score.getIntExtra("totalQues", -1));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void categoriesComeFromTheDatabaseAndATapStartsThatQuiz() {
        CategoryActivity categories = AppFlow.openCategories();
        ListView list = categories.findViewById(R.id.lvclassic_cat);
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(list.getAdapter().getItem(i));
        }
        // The names come in the data file's order, since the category list sorts by each
        // category's first row.
        assertEquals(Arrays.asList("Umum", "Internasional", "Olahraga", "Sains", "Matematika"), names);

        // Row 3 is Sains, which arrives as the categoryName extra.
        AppFlow.tapRow(list, 3);
        Intent quiz = shadowOf(categories).getNextStartedActivity();
        assertEquals(Timer_questions.class.getName(), quiz.getComponent().getClassName());
        assertEquals("Sains", quiz.getStringExtra("categoryName"));

        CategoryActivity again = AppFlow.openCategories();
        // Back from the list must start the home screen again.
        again.onBackPressed();
        AppFlow.follow(again, MainActivity.class);
    }

    @Test
    public void rightAnswersThroughTheLastQuestionOpenTheScore() {
        Timer_questions quiz = AppFlow.startQuiz("Sains");
        for (int n = 1; n <= 10; n++) {
            assertEquals(n + "/10", text(quiz, R.id.tanoofque1));
            Category row = AppFlow.shownQuestion(quiz);
            List<String> shown = new ArrayList<>();
            for (int id : AppFlow.OPTIONS) {
                shown.add(text(quiz, id));
            }
            // Compared as sets, so the options may appear in any order but must be exactly the
            // row's four.
            assertEquals(new HashSet<>(Arrays.asList(row.getOptionA(), row.getOptionB(), row.getOptionC(),
                    row.getOptionD())), new HashSet<>(shown));
            TextView right = AppFlow.option(quiz, true);
            right.performClick();
            assertEquals(R.drawable.green, shadowOf(right.getBackground()).getCreatedFromResId());
            // 1500 ms after the tap the next question shows; after the tenth, the score opens with
            // 10 of 10.
            AppFlow.idle(Duration.ofMillis(1500));
        }
        assertScoreOpened(quiz, 10, 10);
    }

    @Test
    public void wrongAnswersSpendBonusLivesFirstAndTheLastLifeEndsTheQuiz() {
        // One bonus life shows as 3+1 and is spent before the base lives.
        ScoreActivity.rewardBonus = 1;
        Timer_questions quiz = AppFlow.startQuiz("Umum");
        assertEquals("Kesempatan : 3+1", text(quiz, R.id.txtlife));
        AppFlow.option(quiz, true).performClick();
        AppFlow.idle(Duration.ofMillis(1500));

        TextView wrong = AppFlow.option(quiz, false);
        wrong.performClick();
        assertEquals(R.drawable.red, shadowOf(wrong.getBackground()).getCreatedFromResId());
        assertEquals("Kesempatan : 3+0", text(quiz, R.id.txtlife));
        // Three more wrong answers take the base lives from 3 to 2, 1 and 0, so four wrong answers
        // and one right end the quiz.
        for (int lives = 2; lives >= 0; lives--) {
            AppFlow.idle(Duration.ofMillis(1500));
            AppFlow.option(quiz, false).performClick();
            assertEquals("Kesempatan : " + lives, text(quiz, R.id.txtlife));
        }
        // At zero lives the score does not open at once but after the usual 1500 ms, with 1 right
        // of 10.
        assertNull(shadowOf(quiz).getNextStartedActivity());
        AppFlow.idle(Duration.ofMillis(1500));
        assertScoreOpened(quiz, 1, 10);
    }

    @Test
    public void theCountdownRunningOutCostsALifeAndMovesOn() {
        Timer_questions quiz = AppFlow.startQuiz("Olahraga");
        // At 29 s question 1 still shows; by 30.4 s the countdown has run out, one life is gone
        // and question 2 is up.
        AppFlow.idle(Duration.ofSeconds(29));
        assertEquals("1/10", text(quiz, R.id.tanoofque1));
        AppFlow.idle(Duration.ofMillis(1400));
        assertEquals("Kesempatan : 2", text(quiz, R.id.txtlife));
        assertEquals("2/10", text(quiz, R.id.tanoofque1));
    }

    @Test
    public void aQuestionWaitingForTheNextOneIgnoresOptionsAndLifelines() {
        Timer_questions quiz = AppFlow.startQuiz("Umum");
        // The countdown runs out at 30 s; a wrong tap while the next question is pending costs no
        // life, and by 30.4 s question 2 shows.
        AppFlow.idle(Duration.ofMillis(30100));
        assertEquals("Kesempatan : 2", text(quiz, R.id.txtlife));
        AppFlow.option(quiz, false).performClick();
        AppFlow.idle(Duration.ofMillis(300));
        assertEquals("Kesempatan : 2", text(quiz, R.id.txtlife));
        assertEquals("2/10", text(quiz, R.id.tanoofque1));

        AppFlow.option(quiz, true).performClick();
        // A skip tapped while a right answer waits is ignored: only one question passes and the
        // skip count stays 3.
        quiz.findViewById(R.id.textSkip).performClick();
        AppFlow.idle(Duration.ofMillis(1500));
        assertEquals("3/10", text(quiz, R.id.tanoofque1));
        assertEquals("SKIP : 3", text(quiz, R.id.textSkip));
    }

    @Test
    public void pausingHoldsTheNextQuestionAndResumingRestartsTheCountdown() {
        ActivityController<Timer_questions> controller = AppFlow.startQuizController("Umum");
        Timer_questions quiz = controller.get();
        AppFlow.option(quiz, true).performClick();
        // Paused after an answer, 40 s pass without the next question; resuming shows it at once.
        controller.pause();
        AppFlow.idle(Duration.ofSeconds(40));
        assertEquals("1/10", text(quiz, R.id.tanoofque1));
        controller.resume();
        AppFlow.idle(Duration.ZERO);
        assertEquals("2/10", text(quiz, R.id.tanoofque1));

        // Paused on question 2, the countdown does not run, so 40 s cost no life; after resuming,
        // a full 30 s countdown runs again before the life is lost and question 3 shows.
        controller.pause();
        AppFlow.idle(Duration.ofSeconds(40));
        assertEquals("Kesempatan : 3", text(quiz, R.id.txtlife));
        controller.resume();
        AppFlow.idle(Duration.ofMillis(30500));
        assertEquals("Kesempatan : 2", text(quiz, R.id.txtlife));
        assertEquals("3/10", text(quiz, R.id.tanoofque1));
    }

    @Test
    public void aRotatedQuizKeepsItsQuestionCounterAndLives() {
        // Two bonus lives; one wrong answer leaves 3+1.
        ScoreActivity.rewardBonus = 2;
        ActivityController<Timer_questions> controller = AppFlow.startQuizController("Umum");
        AppFlow.option(controller.get(), false).performClick();
        AppFlow.idle(Duration.ofMillis(1500));
        String question = text(controller.get(), R.id.taque);
        // recreate destroys and rebuilds the activity as a rotation does; the question text,
        // counter and lives must survive it.
        Timer_questions quiz = controller.recreate().get();
        AppFlow.idle(Duration.ZERO);
        assertEquals(question, text(quiz, R.id.taque));
        assertEquals("2/10", text(quiz, R.id.tanoofque1));
        assertEquals("Kesempatan : 3+1", text(quiz, R.id.txtlife));

        // Rotated while an answer waits, the quiz still moves on.
        AppFlow.option(quiz, true).performClick();
        quiz = controller.recreate().get();
        AppFlow.idle(Duration.ZERO);
        assertEquals("3/10", text(quiz, R.id.tanoofque1));
    }

    @Test
    public void lifelinesSpendTheirStoredCounts() {
        Timer_questions quiz = AppFlow.startQuiz("Matematika");
        // Read before any lifeline is used, so the answer is known for the fifty-fifty check.
        String answer = AppFlow.shownQuestion(quiz).getAnswer();
        quiz.findViewById(R.id.textFifty).performClick();
        List<String> visible = new ArrayList<>();
        for (int id : AppFlow.OPTIONS) {
            if (quiz.findViewById(id).getVisibility() == View.VISIBLE) {
                visible.add(text(quiz, id));
            }
        }
        // Fifty-fifty leaves two options visible, one of them the answer, and lowers the stored 3
        // to 2.
        assertEquals(2, visible.size());
        assertTrue(visible.contains(answer));
        assertEquals("50-50 : 2", text(quiz, R.id.textFifty));

        quiz.findViewById(R.id.textTimer).performClick();
        AppFlow.idle(Duration.ZERO);
        // The timer lifeline shows 35 seconds left, five above AppConstants.timerDuration of 30,
        // since no looper time has passed.
        assertEquals("Sisa waktu  : 35", text(quiz, R.id.countDownTimer));
        assertEquals("TIMER : 2", text(quiz, R.id.textTimer));

        quiz.findViewById(R.id.textSkip).performClick();
        AppFlow.idle(Duration.ZERO);
        // Skip moves to question 2 without costing a life.
        assertEquals("2/10", text(quiz, R.id.tanoofque1));
        assertEquals("Kesempatan : 3", text(quiz, R.id.txtlife));
        assertEquals("SKIP : 2", text(quiz, R.id.textSkip));

        AdPreloader stored = new AdPreloader(RuntimeEnvironment.getApplication());
        assertEquals(2, stored.getFiftyFiftyCount());
        assertEquals(2, stored.getTimerCount());
        assertEquals(2, stored.getSkipCount());
        // Counts are stored, so a new quiz starts with the lowered value.
        assertEquals("50-50 : 2", text(AppFlow.startQuiz("Umum"), R.id.textFifty));
    }

    @Test
    public void aLifelineAtZeroShowsTheRewardedAdAndCreditsItsReward() {
        AdPreloader stored = new AdPreloader(RuntimeEnvironment.getApplication());
        stored.setFiftyFiftyCount(0);
        stored.setSkipCount(0);
        Timer_questions quiz = AppFlow.startQuiz("Umum");

        quiz.findViewById(R.id.textFifty).performClick();
        // With a count of zero, the tap shows the rewarded ad and credits one instead of using the
        // lifeline, so all four options stay visible.
        assertEquals("50-50 : 1", text(quiz, R.id.textFifty));
        assertEquals(1, stored.getFiftyFiftyCount());
        for (int id : AppFlow.OPTIONS) {
            assertEquals(View.VISIBLE, quiz.findViewById(id).getVisibility());
        }

        // A new ad loads after the shown one, so the next lifeline at zero is credited too.
        AppFlow.idle(Duration.ZERO);
        quiz.findViewById(R.id.textSkip).performClick();
        assertEquals("SKIP : 1", text(quiz, R.id.textSkip));
        assertEquals(1, stored.getSkipCount());
    }

    @Test
    public void backAsksBeforeLeavingAndLeavingOpensTheScore() {
        Timer_questions quiz = AppFlow.startQuiz("Internasional");
        AppFlow.option(quiz, true).performClick();
        AppFlow.idle(Duration.ofMillis(1500));

        quiz.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancelBtn).performClick();
        // Cancel closes the dialog, and the quiz carries on where it was.
        assertFalse(dialog.isShowing());
        assertFalse(quiz.isFinishing());
        assertEquals("2/10", text(quiz, R.id.tanoofque1));

        // Left while an answer waits for the next question, the quiz goes no further.
        AppFlow.option(quiz, true).performClick();
        quiz.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        Intent score = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        // Both right answers so far are passed on, even though the second one's next question was
        // still pending.
        assertEquals(2, score.getIntExtra("rightAns", -1));
        assertTrue(quiz.isFinishing());
        // 32 s after leaving, neither the pending next question nor the countdown has acted: the
        // counter and lives are unchanged.
        AppFlow.idle(Duration.ofSeconds(32));
        assertEquals("2/10", text(quiz, R.id.tanoofque1));
        assertEquals("Kesempatan : 3", text(quiz, R.id.txtlife));
    }
}
