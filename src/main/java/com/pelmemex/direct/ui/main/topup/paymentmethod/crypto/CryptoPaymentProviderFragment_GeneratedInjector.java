/*
 * Declares the Hilt entry point, installed in FragmentComponent, that
 * CryptoPaymentProviderFragmentBase casts the component to in order to inject the fragment.
 */
package com.pelmemex.direct.ui.main.topup.paymentmethod.crypto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import app.crypto.payment.CryptoPaymentProviderFragment;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CryptoPaymentProviderFragment.class
)
public interface CryptoPaymentProviderFragment_GeneratedInjector {
  /**
   * Called at most once per instance, guarded by the base class's injected flag.
   */
  void injectCryptoPaymentProviderFragment(
      CryptoPaymentProviderFragment cryptoPaymentProviderFragment);
}
