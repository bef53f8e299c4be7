package com.pelmemex.direct.ui.main.wallet.transfers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the TransfersFragment
 * screen.
 */
@OriginatingElement(topLevelClass = TransfersFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransfersFragment_GeneratedInjector {
    void injectTransfersFragment(TransfersFragment transfersFragment);
}
