package com.pelmemex.direct.ui.auth.register.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the RegisterBaseFragment
 * screen.
 */
@OriginatingElement(topLevelClass = RegisterBaseFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterBaseFragment_GeneratedInjector {
    void injectRegisterBaseFragment(RegisterBaseFragment registerBaseFragment);
}
