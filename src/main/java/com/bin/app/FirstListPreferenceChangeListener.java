package com.bin.app;

import android.preference.Preference;

class FirstListPreferenceChangeListener
    implements android.preference.Preference.OnPreferenceChangeListener
{

    final SettingsFragment fragment;

    FirstListPreferenceChangeListener(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        fragment.onFirstListPreferenceChanged(preference, ((String) (obj)));
        return true;
    }
}
