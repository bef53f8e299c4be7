package com.pelmemex.direct.ui.main.settings.legalInformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the GalleNexPdfFragment
 * screen.
 */
@OriginatingElement(topLevelClass = GalleNexFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GalleNexPdfFragment_GeneratedInjector {
    void injectGalleNexPdfFragment(GalleNexFragment galleNexPdfFragment);
}
