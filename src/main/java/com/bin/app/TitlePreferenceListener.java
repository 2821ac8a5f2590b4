package com.bin.app;

import android.preference.Preference;

class TitlePreferenceListener
    implements Preference.OnPreferenceChangeListener
{

    final SettingsFragment fragment;

    TitlePreferenceListener(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        fragment.onTitlePreferenceChanged(preference, (String) newValue);
        return true;
    }
}
