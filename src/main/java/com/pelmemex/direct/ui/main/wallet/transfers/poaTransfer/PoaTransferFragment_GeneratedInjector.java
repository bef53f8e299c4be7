package com.pelmemex.direct.ui.main.wallet.transfers.poaTransfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the PoaTransferFragment
 * screen.
 */
@OriginatingElement(topLevelClass = PoaTransferFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PoaTransferFragment_GeneratedInjector {
    void injectPoaTransferFragment(PoaTransferFragment poaTransferFragment);
}
