package com.pelmemex.direct.ui.main.settings.legalInformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the legal information
 * list (LegalInformationFragment).
 */
@OriginatingElement(topLevelClass = LegalInformationFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsGalleNexFragment_GeneratedInjector {
    void injectSettingsGalleNexFragment(LegalInformationFragment settingsGalleNexFragment);
}
