/*
 * Stateless abstract yh1 base; the int constructor ignores its argument and delegates to the
 * no-argument one.
 */
package app.checkout;

import io.primer.android.internal.yh1;

public abstract class AbstractHandler implements yh1 {
    public AbstractHandler() {
    }

    public AbstractHandler(int i) {
        this();
    }
}
