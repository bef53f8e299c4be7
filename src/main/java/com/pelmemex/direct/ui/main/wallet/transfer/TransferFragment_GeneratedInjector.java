package com.pelmemex.direct.ui.main.wallet.transfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the TransferFragment
 * screen.
 */
@OriginatingElement(topLevelClass = TransferFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferFragment_GeneratedInjector {
    void injectTransferFragment(TransferFragment transferFragment);
}
