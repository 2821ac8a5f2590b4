package com.bin.app;

import android.preference.Preference;

class NotificationPreferenceListener
    implements android.preference.Preference.OnPreferenceChangeListener
{

    final SettingsFragment fragment;

    NotificationPreferenceListener(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        fragment.onNotificationPreferenceChanged();
        return true;
    }
}
