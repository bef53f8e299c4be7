/*
 * Abstract yh1 base; the int constructor simply delegates to the no-argument one.
 */
package app.checkout;

import io.primer.android.internal.yh1;

public abstract class BaseAction implements yh1 {
    public BaseAction() {
    }

    public BaseAction(int marker) {
        this();
    }
}
