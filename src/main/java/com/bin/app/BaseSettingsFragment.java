package com.bin.app;

import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.Toast;

public class BaseSettingsFragment
    extends PreferenceFragment
{

    AppPreferences preferences;
    ListPreference firstListPreference;
    EditTextPreference textPreference;
    ListPreference secondListPreference;

    void setupPreferences() {
        firstListPreference.setSummary(firstListPreference.getEntry());
        secondListPreference.setSummary(secondListPreference.getEntry());
        textPreference.setSummary(preferences.getTitle());
    }

    void onFirstListPreferenceChanged(Preference preference, String value) {
        onListPreferenceChanged(preference, value);
    }

    void onListPreferenceChanged(Preference preference, String value) {
        ListPreference list = (ListPreference) preference;
        list.setSummary(list.getEntries()[list.findIndexOfValue(value)]);
    }

    void onTextPreferenceChanged(Preference preference, String value) {
        preference.setSummary(preferences.titleOf(value));
    }

    void onResetPreferenceChanged() {
        preferences.reset();
        getPreferenceScreen().removeAll();
        addPreferencesFromResource(0x7f060000);
    }

    void onCachePreferenceChanged() {
        preferences.clearCache();
    }

    void onBackgroundPreferenceChanged() {
        String problem = preferences.setWallpaper();
        if (problem != null) {
            Toast.makeText(getActivity(), problem, Toast.LENGTH_SHORT).show();
        }
    }

    void onNotificationPreferenceChanged() {
        preferences.toggleNotification();
    }
}
