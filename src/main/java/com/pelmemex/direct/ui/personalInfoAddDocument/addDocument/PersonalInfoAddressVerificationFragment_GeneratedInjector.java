/*
 * Declares the fragment-component entry point that fills PersonalInfoAddressVerificationFragment's
 * injected members. PersonalInfoAddressVerificationFragmentBase.inject reaches it through the
 * fragment's component.
 */
package com.pelmemex.direct.ui.personalInfoAddDocument.addDocument;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PersonalInfoAddressVerificationFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PersonalInfoAddressVerificationFragment_GeneratedInjector {
    void injectPersonalInfoAddressVerificationFragment(
            PersonalInfoAddressVerificationFragment personalInfoAddressVerificationFragment);
}
