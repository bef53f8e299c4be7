/*
 * MutableLiveData for one-shot events. setValue raises the pending flag before it publishes, and
 * observe wraps each observer in a PendingObserver that is invoked through dispatch. A warning is
 * logged when an observer registers while another is already active.
 */
package app.checkout;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class SingleLiveEvent extends MutableLiveData {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    public static final AtomicBoolean access$getPending$p(SingleLiveEvent singleLiveEvent) {
        return singleLiveEvent.pending;
    }

    public static final void dispatch(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, Observer observer) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        Function1 function1 = new PendingObserver(this, observer);
        super.observe(lifecycleOwner, obj -> dispatch(function1, obj));
    }

    @Override
    public final void setValue(Object obj) {
        // The flag is set before super.setValue, so it is already true when observers are called
        // synchronously during dispatch.
        this.pending.set(true);
        super.setValue(obj);
    }
}
