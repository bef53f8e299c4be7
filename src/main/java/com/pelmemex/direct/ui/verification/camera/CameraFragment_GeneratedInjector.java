/*
 * Declares the fragment-component entry point that injects VerificationCameraFragment's members.
 * CameraFragmentBase.inject calls it.
 */
package com.pelmemex.direct.ui.verification.camera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VerificationCameraFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CameraFragment_GeneratedInjector {
    void injectCameraFragment(VerificationCameraFragment verificationCameraFragment);
}
