/*
 * Entry point installed in Hilt's FragmentComponent that declares the injection method for
 * VerificationFlowFragment; VerificationFlowFragmentBase casts its fragment component to this type
 * to call it.
 */
package com.pelmemex.direct.ui.main.getstarted.verify.ixsafen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.verification2.VerificationFlowFragment;

@OriginatingElement(
    topLevelClass = VerificationFlowFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerificationFlowFragment_GeneratedInjector {
  void injectVerificationFlowFragment(VerificationFlowFragment verificationFlowFragment);
}
