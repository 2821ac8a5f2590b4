/*
 * Calls onCachePreferenceChanged on every change to the cache preference without passing the new
 * value on. Returning true always accepts the change.
 */
package com.bin.app;

import android.preference.Preference;

class CachePreferenceListener
    implements Preference.OnPreferenceChangeListener
{

    final SettingsFragment fragment;

    CachePreferenceListener(SettingsFragment settingsfragment) {
        fragment = settingsfragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        fragment.onCachePreferenceChanged();
        return true;
    }
}
