/*
 * Triggers onResetPreferenceChanged whenever the reset preference changes and ignores the new
 * value. It returns true, so the change always goes through.
 */
package com.bin.app;

import android.preference.Preference;

class ResetPreferenceListener
    implements Preference.OnPreferenceChangeListener
{

    final SettingsFragment fragment;

    ResetPreferenceListener(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        fragment.onResetPreferenceChanged();
        return true;
    }
}
