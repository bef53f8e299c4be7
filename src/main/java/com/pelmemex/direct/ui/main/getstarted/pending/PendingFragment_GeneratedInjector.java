package com.pelmemex.direct.ui.main.getstarted.pending;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the PendingFragment screen.
 */
@OriginatingElement(topLevelClass = PendingFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PendingFragment_GeneratedInjector {
    void injectPendingFragment(PendingFragment pendingFragment);
}
