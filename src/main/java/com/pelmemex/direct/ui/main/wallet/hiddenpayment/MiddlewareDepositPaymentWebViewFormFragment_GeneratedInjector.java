package com.pelmemex.direct.ui.main.wallet.hiddenpayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the PaymentProcessFragment
 * screen.
 */
@OriginatingElement(topLevelClass = PaymentProcessFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MiddlewareDepositPaymentWebViewFormFragment_GeneratedInjector {
    void injectMiddlewareDepositPaymentWebViewFormFragment(PaymentProcessFragment paymentProcessFragment);
}
