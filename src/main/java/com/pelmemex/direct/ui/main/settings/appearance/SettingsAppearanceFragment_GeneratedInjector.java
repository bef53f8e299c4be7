package com.pelmemex.direct.ui.main.settings.appearance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * AppearanceSettingsFragment screen.
 */
@OriginatingElement(topLevelClass = AppearanceSettingsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsAppearanceFragment_GeneratedInjector {
    void injectSettingsAppearanceFragment(AppearanceSettingsFragment appearanceSettingsFragment);
}
