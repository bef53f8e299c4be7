/*
 * Describes the card payment method for the mp0 contract: its type is the PAYMENT_CARD provider
 * name, b() reports it enabled, and a() exposes a registration bound to this instance.
 */
package app.checkout;

import io.primer.android.internal.mp0;
import io.primer.android.internal.ur0;

public final class PaymentCardMethod implements mp0 {
    /**
     * Created in a field initializer with this, so the registration holds the instance before the
     * constructor body sets type.
     */
    public final PaymentMethodRegistration registration = new PaymentMethodRegistration(this);
    public final String type;
    public final boolean enabled;

    public PaymentCardMethod() {
        this.type = PaymentProvider.PAYMENT_CARD.name();
        this.enabled = true;
    }

    @Override
    public final ur0 a() {
        return this.registration;
    }

    @Override
    public final boolean b() {
        return this.enabled;
    }

    @Override
    public final String getType() {
        return this.type;
    }
}
