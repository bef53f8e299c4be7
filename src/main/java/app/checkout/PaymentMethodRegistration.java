/*
 * ur0 registration for a PaymentCardMethod: only the registry overload does any work, registering
 * a new PaymentDataSourceFactory under the method's type, while the other two a overloads do
 * nothing.
 */
package app.checkout;

import android.content.Context;

import io.primer.android.internal.tp0;
import io.primer.android.internal.ur0;

public final class PaymentMethodRegistration implements ur0 {
    public final PaymentCardMethod paymentMethod;

    public PaymentMethodRegistration(PaymentCardMethod paymentCardMethod) {
        this.paymentMethod = paymentCardMethod;
    }

    @Override
    public final void a(tp0 params) {
    }

    @Override
    public final void a(Context context, ModuleDependencies dependencies) {
    }

    @Override
    public final void a(PaymentDataSourceRegistry registry) {
        // getType is read at call time, after the card method's constructor has set the type, and
        // a fresh factory is created on each call.
        registry.register(this.paymentMethod.getType(), new PaymentDataSourceFactory());
    }
}
