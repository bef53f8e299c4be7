/*
 * Payment method descriptor built from a type string alone. b always reports true, and a returns a
 * delegate that is created once per instance and holds a reference back to this object.
 */
package app.checkout;

import io.primer.android.internal.mp0;
import io.primer.android.internal.ur0;

public final class SimplePaymentMethod implements mp0 {
    public final String type;
    public final boolean enabled;
    public final SimplePaymentMethodDelegate delegate;

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final boolean b() {
        return this.enabled;
    }

    @Override
    public final ur0 a() {
        return this.delegate;
    }

    public SimplePaymentMethod(String type) {
        super();

        this.type = type;
        this.enabled = true;
        // The delegate is created last, after type and enabled are set, so it sees both if it
        // reads them while it is being constructed.
        this.delegate = new SimplePaymentMethodDelegate(this);
    }
}
