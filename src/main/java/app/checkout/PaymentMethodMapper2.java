/*
 * Decides, for a payment method request, whether any action is needed, by checking the manager
 * categories configured for that method.
 */
package app.checkout;

import core.NoWhenBranchException;

import io.primer.android.internal.lp1;

import payment.PaymentMethodArgs;

public final class PaymentMethodMapper2 implements lp1 {
    public final ConfigRepository2 configRepository;

    public PaymentMethodMapper2(ConfigRepository2 configRepository2) {
        this.configRepository = configRepository2;
    }

    @Override
    public final PaymentMethodState a(Object obj) {
        PaymentMethodRequest paymentMethodRequest = (PaymentMethodRequest) obj;
        // Looks up the config for the requested type and checks whether its categories include the
        // requested category.
        boolean contains = this.configRepository.getPaymentMethodConfig(paymentMethodRequest.getPaymentMethodType()).getPaymentMethodManagerCategories().contains(paymentMethodRequest.getCategory());
        PaymentMethodState state;
        // A supported category gives NoOpState; otherwise a pending state is returned whose
        // arguments carry the requested type and category. Example: a type configured only with
        // NATIVE_UI and requested with NATIVE_UI yields NoOpState.
        if (contains) {
            state = NoOpState.INSTANCE;
        } else {
            if (contains) {
                throw new NoWhenBranchException();
            }
            String paymentMethodType = paymentMethodRequest.getPaymentMethodType();
            state = new PaymentMethodPendingState(new PaymentMethodArgs(paymentMethodType, paymentMethodRequest.getCategory()));
        }
        return state;
    }
}
