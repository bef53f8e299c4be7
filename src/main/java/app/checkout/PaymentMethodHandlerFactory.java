/*
 * Chooses a payment handler implementation from a provider's enum ordinal. It passes the shared
 * HandlerContext, the analytics object or the given Config2, depending on what each handler takes.
 */
package app.checkout;

import handlers.HandlerContext;

import io.primer.android.internal.li_2;
import io.primer.android.internal.uv;

public final class PaymentMethodHandlerFactory {
  public final HandlerContext iContext;
  public final uv analytics;

  public PaymentMethodHandlerFactory(HandlerContext context, uv analytics) {
    this.iContext = context;
    this.analytics = analytics;
  }

  public final li_2 createHandler(
      PaymentProvider2 paymentProvider,
      Config2 config) {
    // Dispatch is on the ordinal, so inserting or reordering PaymentProvider2 constants silently
    // remaps handlers. For example, ordinal 24 yields a TrackedPaymentHandler built with
    // analytics. Config is used only for ordinals 41, 47, 48, 50 and 51.
    switch (paymentProvider.ordinal()) {
      case 23:
        return new BasicPaymentHandler(this.iContext);
      case 24:
        return new TrackedPaymentHandler(this.iContext, this.analytics);
      case 28:
        return new ImageSourceType(this.iContext);
      case 29:
        return new SimplePaymentHandler(this.iContext);
      case 41:
        return new ConfigOnlyPaymentHandler(config);
      case 47:
        return new ConfiguredPaymentHandler(this.iContext, config);
      case 48:
      // Ordinals 48 and 51 share one handler type.
      case 51:
        return new SharedPaymentHandler(this.iContext, config);
      case 50:
        return new ExtendedPaymentHandler(this.iContext, config);
      // Any other ordinal fails fast, and the message includes the provider's toString.
      default:
        throw new IllegalStateException("Invalid paymentMethodType " + paymentProvider);
    }
  }
}
