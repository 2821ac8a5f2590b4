package com.bin.app;

import android.preference.Preference;

class ColumnsPreferenceListener
    implements android.preference.Preference.OnPreferenceChangeListener
{

    final SettingsFragment fragment;

    ColumnsPreferenceListener(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        fragment.onColumnsPreferenceChanged(preference, ((String) (obj)));
        return true;
    }
}
