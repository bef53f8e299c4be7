package com.pelmemex.direct.ui.auth.register.full.wallet;

import registration3.RegistrationFinishedFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * RegistrationFinishedFragment screen.
 */
@OriginatingElement(topLevelClass = RegistrationFinishedFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegistrationFinishedFragment_GeneratedInjector {
    void injectRegistrationFinishedFragment(RegistrationFinishedFragment registrationFinishedFragment);
}
