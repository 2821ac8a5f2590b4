package com.bin.app;

import android.preference.Preference;

class TextPreferenceChangeListener
    implements android.preference.Preference.OnPreferenceChangeListener
{

    final SettingsFragment fragment;

    TextPreferenceChangeListener(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        fragment.onTextPreferenceChanged(preference, ((String) (obj)));
        return true;
    }
}
