package com.pelmemex.direct.ui.main.getstarted.failed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * AppropriatenessFailedFragment screen.
 */
@OriginatingElement(topLevelClass = AppropriatenessFailedFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppropriatenessFailedFragment_GeneratedInjector {
    void injectAppropriatenessFailedFragment(AppropriatenessFailedFragment appropriatenessFailedFragment);
}
