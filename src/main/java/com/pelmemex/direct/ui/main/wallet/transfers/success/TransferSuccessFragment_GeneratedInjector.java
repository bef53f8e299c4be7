package com.pelmemex.direct.ui.main.wallet.transfers.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the TransferSuccessFragment
 * screen.
 */
@OriginatingElement(topLevelClass = TransferSuccessFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferSuccessFragment_GeneratedInjector {
    void injectTransferSuccessFragment(TransferSuccessFragment transferSuccessFragment);
}
