/*
 * Entry point installed in Hilt's FragmentComponent that declares the injection method for
 * VerificationStepsCompleteFragment; VerificationStepsCompleteFragmentBase casts its component to
 * this interface and calls it once on attach.
 */
package com.pelmemex.direct.ui.main.getstarted.verify.ixsafen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.verification2.VerificationStepsCompleteFragment;

@OriginatingElement(
    topLevelClass = VerificationStepsCompleteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerificationStepsCompleteFragment_GeneratedInjector {
  void injectVerificationStepsCompleteFragment(
      VerificationStepsCompleteFragment verificationStepsCompleteFragment);
}
