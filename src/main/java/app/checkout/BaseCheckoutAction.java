/*
 * Abstract base for checkout actions; its int constructor ignores the value and delegates to the
 * no-arg one.
 */
package app.checkout;

import io.primer.android.internal.uh1;

public abstract class BaseCheckoutAction implements uh1 {
    public BaseCheckoutAction(int marker) {
        this();
    }

    public BaseCheckoutAction() {
    }
}
