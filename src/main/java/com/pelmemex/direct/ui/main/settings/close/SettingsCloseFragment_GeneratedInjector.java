package com.pelmemex.direct.ui.main.settings.close;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the SettingsCloseFragment
 * screen.
 */
@OriginatingElement(topLevelClass = SettingsCloseFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsCloseFragment_GeneratedInjector {
    void injectSettingsCloseFragment(SettingsCloseFragment settingsCloseFragment);
}
