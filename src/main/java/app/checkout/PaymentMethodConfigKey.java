/*
 * Single-constant ConfigKey enum; the constructor calls name() and discards the result.
 */
package app.checkout;

import io.primer.android.internal.ConfigKey;

public enum PaymentMethodConfigKey implements ConfigKey {
  PAYMENT_METHOD_CONFIG_ID;

  PaymentMethodConfigKey() {
    name();
  }
}
