package com.bin.app;

import android.preference.Preference;

class PictureSizePreferenceListener
    implements android.preference.Preference.OnPreferenceChangeListener
{

    final SettingsFragment fragment;

    PictureSizePreferenceListener(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        fragment.onListPreferenceChanged(preference, ((String) (obj)));
        return true;
    }
}
