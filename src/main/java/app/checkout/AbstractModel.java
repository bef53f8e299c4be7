/*
 * Abstract uh1 base; the int constructor discards its argument and chains to the no-arg one.
 */
package app.checkout;

import io.primer.android.internal.uh1;

public abstract class AbstractModel implements uh1 {
    public AbstractModel() {
    }

    public AbstractModel(int i) {
        this();
    }
}
