package com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.camera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the ElroTorFragment screen.
 */
@OriginatingElement(topLevelClass = ElroTorFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ElroTorFragment_GeneratedInjector {
    void injectElroTorFragment(ElroTorFragment elroTorFragment);
}
