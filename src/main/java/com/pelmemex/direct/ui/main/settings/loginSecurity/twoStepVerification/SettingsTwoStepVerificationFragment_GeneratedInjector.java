package com.pelmemex.direct.ui.main.settings.loginSecurity.twoStepVerification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * TwoStepVerificationFragment screen.
 */
@OriginatingElement(topLevelClass = TwoStepVerificationFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsTwoStepVerificationFragment_GeneratedInjector {
    void injectSettingsTwoStepVerificationFragment(TwoStepVerificationFragment twoStepVerificationFragment);
}
