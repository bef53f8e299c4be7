package app.checkout;

import io.primer.android.internal.qe0;

/**
 * Enum class representing keys for payment data.
 */
public enum PaymentDataKey implements qe0 {
    MERCHANT_ID,
    SDK_PAYMENT_DATA,
    ;

    PaymentDataKey() {
        // The name() result is discarded; the constructor keeps no state.
        name();
    }
}
