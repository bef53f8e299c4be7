/*
 * Checks that a vault token value is present. Any non-null value yields NoOpState.INSTANCE. Null
 * yields a pending state that wraps a ValidationException for SDK_PAYMENT_DATA, with a message
 * naming the vault token intent key.
 */
package app.checkout;

import io.primer.android.internal.lp1;

import kotlin.NoWhenBranchMatchedException;

/**
 * Vault token validator.
 */
public final class VaultTokenValidator implements lp1 {
    @Override
    public final PaymentMethodState a(Object value) {
        int i;
        // The value is cast to String, so a non-null non-String argument throws
        // ClassCastException; an empty string still counts as present.
        if ((String) value != null) {
            i = 1;
        } else {
            i = 0;
        }
        PaymentMethodState state;
        if (i == 1) {
            state = NoOpState.INSTANCE;
        } else {
            if (i != 0) {
                throw new NoWhenBranchMatchedException();
            }
            state = new PaymentMethodPendingState(new ValidationException(PaymentDataKey.SDK_PAYMENT_DATA,
                    StringBuilderFactory.create("Required value for ").append(IntentKeys.INTENT_VAULT_TOKEN)
                            .append(" was null.").toString()));
        }
        return state;
    }
}
