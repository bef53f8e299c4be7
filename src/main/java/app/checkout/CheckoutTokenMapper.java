/*
 * Turns a nullable checkout token into a PaymentMethodState: a present token gives
 * NoOpState.INSTANCE, and null gives a PaymentMethodPendingState wrapping a ValidationException
 * keyed by PaymentDataKey.SDK_PAYMENT_DATA.
 */
package app.checkout;

import io.primer.android.internal.lp1;

public final class CheckoutTokenMapper implements lp1 {

    @Override
    public final PaymentMethodState a(Object value) {

        int isCheckoutTokenSet;
        // The cast throws ClassCastException when value is non-null and not a String.
        String checkoutToken = (String) value;

        if (checkoutToken != null) {
            isCheckoutTokenSet = 1;
        } else {
            isCheckoutTokenSet = 0;
        }

        switch (isCheckoutTokenSet) {
            case 1:
                return NoOpState.INSTANCE;
            case 0:
                 return new PaymentMethodPendingState(
                         new ValidationException(
                                 PaymentDataKey.SDK_PAYMENT_DATA,
                                 StringBuilderFactory.create("Required value for ")
                                         .append(IntentKeys.INTENT_CHECKOUT_TOKEN)
                                         .append(" was null.")
                                         .toString()
                         )
                 );
            // The flag is only ever 0 or 1, so this branch cannot run.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
