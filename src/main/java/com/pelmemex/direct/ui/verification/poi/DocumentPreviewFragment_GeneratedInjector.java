/*
 * Declares the fragment-component entry point that injects DocumentPreviewFragment's members.
 * DocumentPreviewFragmentBase.inject calls it.
 */
package com.pelmemex.direct.ui.verification.poi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DocumentPreviewFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DocumentPreviewFragment_GeneratedInjector {
    void injectDocumentPreviewFragment(DocumentPreviewFragment documentPreviewFragment);
}
