/*
 * Analytics event whose name depends on the chosen payment method, while getAmplitude always
 * returns one fixed deposit description.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class DepositPaymentMethodEvent extends FxEvent {
    private final String description;
    private final String paymentMethod;

    public DepositPaymentMethodEvent(@NotNull String paymentMethod) {
        // The name is built by prefixing the method, so "card" becomes "tap_card"; the parameter
        // must not be null.
        super("tap_" + paymentMethod);
        this.paymentMethod = paymentMethod;
        this.description = "Deposit: choose payment method";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
