/*
 * Hilt entry point installed in the fragment component; WireTransferFragmentHilt.inject() casts
 * that component to it to inject a WireTransferFragment.
 */
package com.pelmemex.direct.ui.main.topup.paymentmethod.wiretransfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WireTransferFragment.class)
@GeneratedEntryPoint
public interface WireTransferFragment_GeneratedInjector {
  void injectWireTransferFragment(WireTransferFragment wireTransferFragment);
}
