/*
 * Forwards any change of the background preference to onBackgroundPreferenceChanged and ignores
 * the new value. It returns true, so the change is always accepted.
 */
package com.bin.app;

import android.preference.Preference;

class BackgroundPreferenceListener
    implements Preference.OnPreferenceChangeListener
{

    final SettingsFragment fragment;

    BackgroundPreferenceListener(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        fragment.onBackgroundPreferenceChanged();
        return true;
    }
}
