/*
 * Creates SettingsFragment instances carrying the builder's argument bundle.
 */
package com.bin.app;

import org.androidannotations.api.builder.FragmentBuilder;

public class SettingsFragmentBuilder
    extends FragmentBuilder<SettingsFragmentBuilder, SettingsFragment>
{

    @Override
    public SettingsFragment build() {
        SettingsFragment fragment = new SettingsFragment();
        // args is inherited from FragmentBuilder, so arguments set on the builder reach the
        // fragment.
        fragment.setArguments(args);
        return fragment;
    }
}
