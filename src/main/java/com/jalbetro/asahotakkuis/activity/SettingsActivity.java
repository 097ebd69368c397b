/*
 * Hosts the settings screen and applies the dark-mode choice as soon as it changes. onCreate
 * places a SettingsFragment built from R.xml.root_preferences into the settings container and
 * registers this activity on the default shared preferences; onDestroy unregisters it. When the
 * dark-mode key changes, the stored value is matched against R.array.dark_mode_values and the
 * matching AppCompatDelegate night mode is set. The activity also acts as the summary provider
 * that the fragment attaches to the dark-mode list.
 */
package com.jalbetro.asahotakkuis.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.jalbetro.asahotakkuis.R;

public class SettingsActivity  extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener,
        Preference.SummaryProvider<ListPreference> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.settings, new SettingsFragment())
                .commit();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // The listener stays registered for the activity's whole life, matched by the unregister
        // call in onDestroy.
        sharedPref.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPref.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        String darkModeKey = getString(R.string.dark_mode);

        // Figure out which preference changed
        if (key == null || sharedPreferences == null || !key.equals(darkModeKey)) {
            return;
        }

        // This is what we need to do to get theme options from the preferences
        String[] darkModeValues = getResources().getStringArray(R.array.dark_mode_values);

        // Falls back to dark_mode_def_value when nothing is stored. Positions 0 to 3 of
        // dark_mode_values map to follow-system, light, dark and battery-based night modes; a
        // value that matches none leaves the mode unchanged.
        String currentTheme = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.dark_mode), getString(R.string.dark_mode_def_value));

        // We set the dark theme if the user wants it.
        if (currentTheme.equals(darkModeValues[0])) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }

        if (currentTheme.equals(darkModeValues[1])) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        if (currentTheme.equals(darkModeValues[2])) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

        if (currentTheme.equals(darkModeValues[3])) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
        }
    }

    @Override
    public CharSequence provideSummary(@NonNull ListPreference preference) {
        String key = preference.getKey();
        CharSequence summary = null;

        // Only the dark-mode list gets a summary, its currently selected entry label; any other
        // key gets null.
        if (key != null && key.equals(getString(R.string.dark_mode))) {
            summary = preference.getEntry();
        }

        return summary;
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
            // The cast requires this fragment to be hosted by SettingsActivity, and the dark-mode
            // key must exist in root_preferences, since findPreference returns null otherwise.
            ListPreference darkMode = findPreference(getString(R.string.dark_mode));
            darkMode.setSummaryProvider((SettingsActivity) requireActivity());
        }
    }
}
