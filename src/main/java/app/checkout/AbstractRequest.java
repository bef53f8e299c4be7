/*
 * Abstract q30 base; the int constructor discards its argument and chains to the no-arg one.
 */
package app.checkout;

import io.primer.android.internal.q30;

public abstract class AbstractRequest implements q30 {
    public AbstractRequest() {
    }

    public AbstractRequest(int i) {
        this();
    }
}
