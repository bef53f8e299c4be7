/*
 * Builds a SessionPaymentMethodDescriptor from the session alone; the config, parser and options
 * arguments are not read.
 */
package app.checkout;

import io.primer.android.internal.cq0;
import io.primer.android.internal.mp0;
import io.primer.android.internal.tp0;
import config.CheckoutConfig;

public final class PaymentDataSourceFactory implements cq0 {
  @Override
  public PaymentMethodDescriptor a(
      CheckoutConfig config, PaymentSession session, mp0 parser, tp0 options) {
    return new SessionPaymentMethodDescriptor(session);
  }
}
