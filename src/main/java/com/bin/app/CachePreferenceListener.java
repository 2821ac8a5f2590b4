package com.bin.app;

import android.preference.Preference;

class CachePreferenceListener
    implements android.preference.Preference.OnPreferenceChangeListener
{

    final SettingsFragment fragment;

    CachePreferenceListener(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        fragment.onCachePreferenceChanged();
        return true;
    }
}
