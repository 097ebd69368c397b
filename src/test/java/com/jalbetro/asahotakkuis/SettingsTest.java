/*
 * Opens settings from the sixth tile of the home grid and checks three things. First, each dark
 * mode value sets its AppCompatDelegate night mode and shows its entry as the summary. Second, the
 * sound, vibrate and cbTimer keys in the default preferences change what a quiz does on an answer.
 * Third, the backup agent's preference helper lists the preference files that exist on disk. The
 * night mode is process-wide, so the After method sets it back to following the system.
 */
package com.jalbetro.asahotakkuis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.backup.BackupHelper;
import android.content.Context;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.gridlayout.widget.GridLayout;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.jalbetro.asahotakkuis.activity.MainActivity;
import com.jalbetro.asahotakkuis.activity.SettingsActivity;
import com.jalbetro.asahotakkuis.activity.Timer_questions;

import helper.AdPreloader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Settings, what they switch in the quiz, and the backup of the settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @After
    public void followSystem() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static SettingsActivity openSettings() {
        MainActivity home = AppFlow.startHome();
        ((GridLayout) home.findViewById(R.id.main_grid)).getChildAt(5).performClick();
        return AppFlow.follow(home, SettingsActivity.class);
    }

    private static void setSettings(boolean sound, boolean vibrate, boolean timer) {
        // commit writes synchronously, so the quiz started next finds these values.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("sound", sound).putBoolean("vibrate", vibrate).putBoolean("cbTimer", timer).commit();
    }

    @Test
    public void theDarkModeListShowsItsChoiceAndAppliesItsNightMode() {
        SettingsActivity settings = openSettings();
        PreferenceFragmentCompat fragment =
                (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        ListPreference list = fragment.findPreference(settings.getString(R.string.dark_mode));
        // Before any choice, the summary is the follow-system entry.
        assertEquals("Ikuti sistem", list.getSummary());

        String[] values = settings.getResources().getStringArray(R.array.dark_mode_values);
        // values, modes and the list's entries are paired by index, so the three arrays must keep
        // the same order.
        int[] modes = {AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_NO,
                AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY};
        // Iterating from the last value down means the first value, which matches the starting
        // summary, is set last, after a different value.
        for (int i = values.length - 1; i >= 0; i--) {
            list.setValue(values[i]);
            assertEquals(modes[i], AppCompatDelegate.getDefaultNightMode());
            assertEquals(list.getEntries()[i], list.getSummary());
        }
    }

    @Test
    public void soundVibrateAndTimerSwitchWhatTheQuizDoes() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Keeps the shadow of each MediaPlayer created from here on, so countPlaying can see which
        // of them are started.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        setSettings(true, false, false);
        Timer_questions quiz = AppFlow.startQuiz("Umum");
        // With the timer off, the countdown is invisible and its card gone, and 31 seconds later
        // the quiz is still on question 1/10.
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.countDownTimer).getVisibility());
        assertEquals(View.GONE, quiz.findViewById(R.id.cvtimer).getVisibility());
        AppFlow.idle(Duration.ofSeconds(31));
        assertEquals("1/10", ((TextView) quiz.findViewById(R.id.tanoofque1)).getText().toString());
        AppFlow.option(quiz, true).performClick();
        // With sound on and vibrate off, a right answer starts exactly one player and nothing
        // vibrates.
        assertEquals(1, countPlaying(players));
        Vibrator vibrator = (Vibrator) quiz.getSystemService(Context.VIBRATOR_SERVICE);
        assertFalse(shadowOf(vibrator).isVibrating());

        setSettings(false, true, true);
        quiz = AppFlow.startQuiz("Umum");
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.countDownTimer).getVisibility());
        AppFlow.option(quiz, false).performClick();
        // players still holds the first quiz's players, so 0 means none of them is started either;
        // the wrong answer vibrates for 500 ms.
        assertEquals(0, countPlaying(players));
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
    }

    /**
     * Counts the recorded players whose state is STARTED.
     */
    private static int countPlaying(List<ShadowMediaPlayer> players) {
        int playing = 0;
        for (ShadowMediaPlayer player : players) {
            if (player.getState() == ShadowMediaPlayer.State.STARTED) {
                playing++;
            }
        }
        return playing;
    }

    @Test
    public void theBackupAgentCoversTheFilesTheSettingsAndLifelinesAreKeptIn() {
        SettingsActivity settings = openSettings();
        // A skip count is set before the check; the loop below expects a preference file named
        // skip.
        new AdPreloader(settings).setSkipCount(5);
        BackupAgent agent = Robolectric.setupBackupAgent(BackupAgent.class);
        // The helper map and the group names of the myBackupFiles helper are read by reflection,
        // because BackupAgentHelper exposes neither.
        Map<String, BackupHelper> helpers =
                ReflectionHelpers.getField(ReflectionHelpers.getField(agent, "mDispatcher"), "mHelpers");
        List<String> files = Arrays.asList(
                (String[]) ReflectionHelpers.getField(helpers.get("myBackupFiles"), "mPrefGroups"));

        File prefs = new File(settings.getDataDir(), "shared_prefs");
        // The default preference file and skip must both exist on disk and both be covered by the
        // backup helper.
        for (String kept : new String[]{PreferenceManager.getDefaultSharedPreferencesName(settings), "skip"}) {
            assertTrue(kept, new File(prefs, kept + ".xml").exists());
            assertTrue(kept, files.contains(kept));
        }
    }
}
