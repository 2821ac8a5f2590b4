package com.bin.app;

import android.preference.Preference;

class TitlePreferenceListener
    implements android.preference.Preference.OnPreferenceChangeListener
{

    final SettingsFragment fragment;

    TitlePreferenceListener(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        fragment.onTitlePreferenceChanged(preference, ((String) (obj)));
        return true;
    }
}
