package com.pelmemex.direct.ui.main.settings.close.before;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * SettingsCloseBeforeFragment screen.
 */
@OriginatingElement(topLevelClass = SettingsCloseBeforeFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsCloseBeforeFragment_GeneratedInjector {
    void injectSettingsCloseBeforeFragment(SettingsCloseBeforeFragment settingsCloseBeforeFragment);
}
