package com.bin.app;

import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.Toast;

public class BaseSettingsFragment
    extends PreferenceFragment
{

    AppPreferences presenter;
    ListPreference firstListPreference;
    EditTextPreference textPreference;
    ListPreference secondListPreference;

    void setupPreferences() {
        firstListPreference.setSummary(firstListPreference.getEntry());
        secondListPreference.setSummary(secondListPreference.getEntry());
        textPreference.setSummary(presenter.getTitle());
    }

    void onFirstListPreferenceChanged(Preference preference, String value) {
        onListPreferenceChanged(preference, value);
    }

    void onListPreferenceChanged(Preference preference, String value) {
        ListPreference list = (ListPreference) preference;
        list.setSummary(list.getEntries()[list.findIndexOfValue(value)]);
    }

    void onTextPreferenceChanged(Preference preference, String value) {
        preference.setSummary(presenter.titleOf(value));
    }

    void onResetPreferenceChanged() {
        presenter.reset();
        getPreferenceScreen().removeAll();
        addPreferencesFromResource(0x7f060000);
    }

    void onCachePreferenceChanged() {
        presenter.clearCache();
    }

    void onBackgroundPreferenceChanged() {
        String problem = presenter.setWallpaper();
        if (problem != null) {
            Toast.makeText(getActivity(), problem, Toast.LENGTH_SHORT).show();
        }
    }

    void onNotificationPreferenceChanged() {
        presenter.toggleNotification();
    }
}
