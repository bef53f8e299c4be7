package com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * ProfileDocumentsUploadFragment screen.
 */
@OriginatingElement(topLevelClass = ProfileDocumentsUploadFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsProfileDocumentsUploadFragment_GeneratedInjector {
    void injectSettingsProfileDocumentsUploadFragment(ProfileDocumentsUploadFragment profileDocumentsUploadFragment);
}
