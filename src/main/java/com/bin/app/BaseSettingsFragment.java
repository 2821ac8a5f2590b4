package com.bin.app;

import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.Toast;
import java.io.IOException;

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

    private void showEntry(Preference preference, String value) {
        ListPreference list = (ListPreference) preference;
        preference.setSummary(list.getEntries()[list.findIndexOfValue(value)]);
    }

    void onFirstListPreferenceChanged(Preference preference, String value) {
        showEntry(preference, value);
    }

    void onListPreferenceChanged(Preference preference, String value) {
        showEntry(preference, value);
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
        try {
            if (!presenter.setWallpaper()) {
                Toast.makeText(getActivity(), "There is no picture to set", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    void onNotificationPreferenceChanged() {
        presenter.toggleNotification();
    }
}
