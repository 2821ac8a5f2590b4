package com.bin.app;

import android.preference.Preference;

class BackgroundPreferenceListener
    implements android.preference.Preference.OnPreferenceChangeListener
{

    final SettingsFragment fragment;

    BackgroundPreferenceListener(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        fragment.onBackgroundPreferenceChanged();
        return true;
    }
}
