package com.pelmemex.direct.ui.main.settings.support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the SettingsSupportFragment
 * screen.
 */
@OriginatingElement(topLevelClass = SettingsSupportFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SupportSettingsFragment_GeneratedInjector {
    void injectSupportSettingsFragment(SettingsSupportFragment settingsSupportFragment);
}
