package com.bin.app;

import android.preference.Preference;

class PictureSizePreferenceListener
    implements Preference.OnPreferenceChangeListener
{

    final SettingsFragment fragment;

    PictureSizePreferenceListener(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        fragment.onListPreferenceChanged(preference, (String) newValue);
        return true;
    }
}
