/*
 * Abstract q30 base whose int constructor ignores its argument and delegates.
 */
package app.checkout;

import io.primer.android.internal.q30;

public abstract class AbstractBase implements q30 {
    public AbstractBase() {
    }

    public AbstractBase(int i) {
        this();
    }
}
