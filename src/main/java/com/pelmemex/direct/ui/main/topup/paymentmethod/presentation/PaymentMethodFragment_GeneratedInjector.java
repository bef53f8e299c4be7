/*
 * Declares the FragmentComponent entry point that PaymentMethodFragmentBase casts the component to
 * before injecting its fragment.
 */
package com.pelmemex.direct.ui.main.topup.paymentmethod.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import paymentmethod.PaymentMethodFragment;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PaymentMethodFragment.class
)
public interface PaymentMethodFragment_GeneratedInjector {
  /**
   * Invoked at most once per fragment instance, behind the base class's injected flag.
   */
  void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment);
}
