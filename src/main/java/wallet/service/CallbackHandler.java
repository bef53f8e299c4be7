/*
 * A Handler bound to the given Looper that adds no behavior of its own.
 */
package wallet.service;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper) {
        super(looper);
    }
}
