package com.pelmemex.direct.ui.auth.register.full;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * FullRegistrationFragment screen.
 */
@OriginatingElement(topLevelClass = FullRegistrationFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FullRegistrationFragment_GeneratedInjector {
    void injectFullRegistrationFragment(FullRegistrationFragment fullRegistrationFragment);
}
