/*
 * Calls onNotificationPreferenceChanged for each change of the notification preference and drops
 * the new value. It returns true, so the change is never vetoed.
 */
package com.bin.app;

import android.preference.Preference;

class NotificationPreferenceListener
    implements Preference.OnPreferenceChangeListener
{

    final SettingsFragment fragment;

    NotificationPreferenceListener(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        fragment.onNotificationPreferenceChanged();
        return true;
    }
}
