/*
 * Passes the preference and its new text, cast to String, to onTitlePreferenceChanged.
 * SettingsFragment attaches this listener to the title preference. Returns true, so the edit is
 * always kept.
 */
package com.bin.app;

import android.preference.Preference;

class TextPreferenceChangeListener
    implements Preference.OnPreferenceChangeListener
{

    final SettingsFragment fragment;

    TextPreferenceChangeListener(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        fragment.onTitlePreferenceChanged(preference, (String) newValue);
        return true;
    }
}
