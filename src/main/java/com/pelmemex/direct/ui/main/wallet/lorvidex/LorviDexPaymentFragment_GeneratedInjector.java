package com.pelmemex.direct.ui.main.wallet.lorvidex;

import lorvidex.LorviDexPaymentFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the fragment component, through which LorviDexPaymentFragment receives its
 * injected members when it attaches.
 */
@OriginatingElement(
    topLevelClass = LorviDexPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LorviDexPaymentFragment_GeneratedInjector {
  void injectLorviDexPaymentFragment(LorviDexPaymentFragment lorviDexPaymentFragment);
}
