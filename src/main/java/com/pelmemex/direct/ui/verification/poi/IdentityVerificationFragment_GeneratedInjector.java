/*
 * Declares the fragment-component entry point that fills DocumentSelectionFragment's injected
 * members. IdentityVerificationFragmentBase.inject calls it through the component.
 */
package com.pelmemex.direct.ui.verification.poi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DocumentSelectionFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IdentityVerificationFragment_GeneratedInjector {
    void injectIdentityVerificationFragment(DocumentSelectionFragment documentSelectionFragment);
}
