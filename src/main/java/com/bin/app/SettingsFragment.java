/*
 * Binds preference fields and change listeners for BaseSettingsFragment. onCreate builds
 * AppPreferences before super.onCreate and then loads the preference resource. The overridden
 * addPreferencesFromResource looks up each preference by its key string and attaches a listener
 * that forwards changes to a matching method on this fragment. It then calls setupPreferences. The
 * created view is kept in rootView so findViewById can search it, and onViewCreated fires this
 * fragment's notifier.
 */
package com.bin.app;

import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingsFragment
    extends BaseSettingsFragment
    implements HasViews
{

    private View rootView;
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    /**
     * Called before super.onCreate, so preferences is set before any superclass code runs or any
     * preference is loaded.
     */
    private void initPreferences(Bundle savedInstanceState) {
        preferences = new AppPreferences(getActivity());
    }

    public static SettingsFragmentBuilder newBuilder() {
        return new SettingsFragmentBuilder();
    }

    /**
     * Runs on every call, not only the one in onCreate. A key missing from the loaded resource
     * leaves its field null and gets no listener, and setupPreferences still runs.
     */
    @Override
    public void addPreferencesFromResource(int preferencesResId) {
        super.addPreferencesFromResource(preferencesResId);
        columnsPreference = ((ListPreference) findPreference(getString(0x7f07003a)));
        titlePreference = ((EditTextPreference) findPreference(getString(0x7f070037)));
        pictureSizePreference = ((ListPreference) findPreference(getString(0x7f07003b)));
        if (null != columnsPreference) {
            columnsPreference.setOnPreferenceChangeListener(new ColumnsPreferenceListener(this));
        }
        if (null != titlePreference) {
            titlePreference.setOnPreferenceChangeListener(new TextPreferenceChangeListener(this));
        }
        Preference resetPreference = findPreference(getString(0x7f070038));
        if (null != resetPreference) {
            resetPreference.setOnPreferenceChangeListener(new ResetPreferenceListener(this));
        }
        Preference backgroundPreference = findPreference(getString(0x7f070039));
        if (null != backgroundPreference) {
            backgroundPreference.setOnPreferenceChangeListener(new BackgroundPreferenceListener(this));
        }
        if (null != pictureSizePreference) {
            pictureSizePreference.setOnPreferenceChangeListener(new ListPreferenceChangeListener(this));
        }
        Preference cachePreference = findPreference(getString(0x7f070035));
        if (null != cachePreference) {
            cachePreference.setOnPreferenceChangeListener(new CachePreferenceListener(this));
        }
        Preference notificationPreference = findPreference(getString(0x7f070036));
        if (null != notificationPreference) {
            notificationPreference.setOnPreferenceChangeListener(new NotificationPreferenceListener(this));
        }
        setupPreferences();
    }

    @Override
    public View findViewById(int id) {
        // rootView is null before onCreateView and after onDestroyView, so lookups at those times
        // return null instead of throwing.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initPreferences(savedInstanceState);
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(0x7f060000);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so findViewById stops returning views from the destroyed
        // hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes this fragment as HasViews to the listeners on its notifier. Their lookups go
        // through rootView, which onCreateView has set by this point.
        viewHelper.notifyViewChanged(this);
    }

}
