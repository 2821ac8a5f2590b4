/*
 * Hands the preference and its new value, cast to String, to onListPreferenceChanged.
 * SettingsFragment attaches this listener to the picture-size list. Returns true, so the change is
 * always kept.
 */
package com.bin.app;

import android.preference.Preference;

class ListPreferenceChangeListener
    implements Preference.OnPreferenceChangeListener
{

    final SettingsFragment fragment;

    ListPreferenceChangeListener(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        fragment.onListPreferenceChanged(preference, (String) newValue);
        return true;
    }
}
