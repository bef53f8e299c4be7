package com.pelmemex.direct.ui.main.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the SettingsFragment
 * screen.
 */
@OriginatingElement(topLevelClass = SettingsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
