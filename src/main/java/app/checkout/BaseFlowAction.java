/*
 * Abstract yh1 base; the int constructor simply delegates to the no-argument one.
 */
package app.checkout;

import io.primer.android.internal.yh1;

public abstract class BaseFlowAction implements yh1 {
    public BaseFlowAction() {
    }

    public BaseFlowAction(int marker) {
        this();
    }
}
