package com.pelmemex.direct.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the MainLoadingFragment
 * screen.
 */
@OriginatingElement(topLevelClass = MainLoadingFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainLoadingFragment_GeneratedInjector {
    void injectMainLoadingFragment(MainLoadingFragment mainLoadingFragment);
}
