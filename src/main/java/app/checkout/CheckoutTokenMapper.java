package app.checkout;

import io.primer.android.internal.ValueMapper;

public final class CheckoutTokenMapper implements ValueMapper {

    /**
     * A null token maps to a pending state carrying a validation error under SDK_PAYMENT_DATA. Any
     * non-null token, even an empty one, maps to NoOpState.
     */
    @Override
    public final PaymentMethodState map(Object value) {

        int isCheckoutTokenSet;
        // A non-String value throws ClassCastException.
        String checkoutToken = (String) value;

        if (checkoutToken != null) {
            isCheckoutTokenSet = 1;
        } else {
            isCheckoutTokenSet = 0;
        }

        switch (isCheckoutTokenSet) {
            case 1:
                return NoOpState.instance;
            case 0:
                 return new PaymentMethodPendingState(
                         new ValidationException(
                                 PaymentDataKey.SDK_PAYMENT_DATA,
                                 StringBuilders.create("Required value for ")
                                         .append(IntentKeys.INTENT_CHECKOUT_TOKEN)
                                         .append(" was null.")
                                         .toString()
                         )
                 );
            default:
                throw new runtime.NoWhenBranchException();
        }
    }
}
