package com.pelmemex.direct.ui.main.topup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the TopUpFragment screen.
 */
@OriginatingElement(topLevelClass = TopUpFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TopUpFragment_GeneratedInjector {
    void injectTopUpFragment(TopUpFragment topUpFragment);
}
