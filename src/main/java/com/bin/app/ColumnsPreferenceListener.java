/*
 * Reacts to a change of a string-valued list preference by forwarding the new value to the
 * fragment's summary update.
 */
package com.bin.app;

import android.preference.Preference;

class ColumnsPreferenceListener
    implements Preference.OnPreferenceChangeListener
{

    final SettingsFragment fragment;

    ColumnsPreferenceListener(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        fragment.onListPreferenceChanged(preference, (String) newValue);
        // Returning true lets the preference store the new value after the summary has been
        // updated.
        return true;
    }
}
