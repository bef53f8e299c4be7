package com.pelmemex.direct.ui.main.topup.paymentmethod.transferinstructions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the
 * TransferInstructionsFragment screen.
 */
@OriginatingElement(topLevelClass = TransferInstructionsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferInstructionsFragment_GeneratedInjector {
    void injectTransferInstructionsFragment(TransferInstructionsFragment transferInstructionsFragment);
}
