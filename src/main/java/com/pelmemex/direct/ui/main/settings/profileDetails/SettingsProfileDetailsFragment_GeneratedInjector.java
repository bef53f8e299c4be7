package com.pelmemex.direct.ui.main.settings.profileDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * SettingsProfileDetailsFragment screen.
 */
@OriginatingElement(topLevelClass = SettingsProfileDetailsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsProfileDetailsFragment_GeneratedInjector {
    void injectSettingsProfileDetailsFragment(SettingsProfileDetailsFragment settingsProfileDetailsFragment);
}
