/*
 * Enum with the single constant PAYMENT_METHOD_CONFIG_ID, implementing qe0.
 */
package app.checkout;

import io.primer.android.internal.qe0;

public enum ConfigIdField implements qe0 {
    PAYMENT_METHOD_CONFIG_ID,
    ;

    ConfigIdField() {
        name();
    }
}
