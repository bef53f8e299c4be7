/*
 * Returns the options map of the first checkout module in the source's configuration whose type is
 * the given FormSection. The types are compared by identity. When no module matches, or the list
 * is empty, the result is null.
 */
package app.checkout;

import io.primer.android.internal.PaymentMethodLookup;

import java.util.Iterator;
import java.util.Map;

public final class PaymentMethodLookup2 implements PaymentMethodLookup {
    public final PaymentMethodSource source;

    public PaymentMethodLookup2(PaymentMethodSource provider) {
        this.source = provider;
    }

    public final Map findByType(FormSection formSection) {
        Object obj;
        Iterator iterator = this.source.configuration().getCheckoutModules().iterator();
        while (true) {
            obj = null;
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            // The first match wins; later modules of the same type are never reached.
            if (((CheckoutModule) obj).getType() == formSection) {
                break;
            }
        }
        CheckoutModule match = (CheckoutModule) obj;
        if (match != null) {
            return match.getOptions();
        }
        return null;
    }
}
