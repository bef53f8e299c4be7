package com.pelmemex.direct.ui.main.settings.profileStatus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the ProfileStatusFragment
 * screen.
 */
@OriginatingElement(topLevelClass = ProfileStatusFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsProfileStatusFragment_GeneratedInjector {
    void injectSettingsProfileStatusFragment(ProfileStatusFragment profileStatusFragment);
}
