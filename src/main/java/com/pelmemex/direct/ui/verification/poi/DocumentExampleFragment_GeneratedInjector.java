/*
 * Declares the fragment-component entry point that injects DocumentUploadFragment's members.
 * DocumentExampleFragmentBase.inject calls it through the component.
 */
package com.pelmemex.direct.ui.verification.poi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DocumentUploadFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DocumentExampleFragment_GeneratedInjector {
    void injectDocumentExampleFragment(DocumentUploadFragment documentUploadFragment);
}
