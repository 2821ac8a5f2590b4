/*
 * Backs the settings screen. setupPreferences writes each preference's current value into its
 * summary. The change handlers update a summary to the incoming value before it is stored. The
 * action handlers call AppPreferences to reset the settings, empty the picture cache, set the
 * wallpaper or toggle the notification.
 */
package com.bin.app;

import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.Toast;

public class BaseSettingsFragment
    extends PreferenceFragment
{

    AppPreferences preferences;
    ListPreference columnsPreference;
    EditTextPreference titlePreference;
    ListPreference pictureSizePreference;

    void setupPreferences() {
        // getEntry gives the label for the stored value, not the raw value: with the default "2",
        // the picture size reads "Half".
        columnsPreference.setSummary(columnsPreference.getEntry());
        pictureSizePreference.setSummary(pictureSizePreference.getEntry());
        titlePreference.setSummary(preferences.getTitle());
    }

    void onListPreferenceChanged(Preference preference, String value) {
        ListPreference list = (ListPreference) preference;
        // Runs before the new value is stored, so the label is looked up from the incoming value.
        // The value must be one of the list's entry values; findIndexOfValue returns -1 otherwise.
        list.setSummary(list.getEntries()[list.findIndexOfValue(value)]);
    }

    void onTitlePreferenceChanged(Preference preference, String value) {
        // Goes through titleOf, so an empty title shows the app name in the summary.
        preference.setSummary(preferences.titleOf(value));
    }

    void onResetPreferenceChanged() {
        preferences.reset();
        // After the stored values are cleared, the preferences are removed and inflated again from
        // the XML resource, so each widget reloads its default.
        getPreferenceScreen().removeAll();
        addPreferencesFromResource(0x7f060000);
    }

    void onCachePreferenceChanged() {
        preferences.clearCache();
    }

    void onBackgroundPreferenceChanged() {
        String problem = preferences.setWallpaper();
        // A null result means the wallpaper was set; any other value is a message shown as a
        // toast.
        if (problem != null) {
            Toast.makeText(getActivity(), problem, Toast.LENGTH_SHORT).show();
        }
    }

    void onNotificationPreferenceChanged() {
        preferences.toggleNotification();
    }
}
