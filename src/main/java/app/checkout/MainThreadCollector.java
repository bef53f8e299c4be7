/*
 * Collects List values and, for each one, runs the stored two-argument action on the main
 * dispatcher. The emitter stays suspended until that run completes.
 */
package app.checkout;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class MainThreadCollector implements FlowCollector {
    public final Function2 action;
    public MainThreadCollector(Function2 function2) {
        this.action = function2;
    }

    public final Object emit(Object obj, Continuation continuation) {
        // Each emitted value must be a List, or the cast throws. ListInvoker pairs the action with
        // that list.
        Object withContext = BuildersKt.withContext(Dispatchers.getMain(), new ListInvoker(this.action, (List) obj), continuation);
        // The suspension marker is passed through unchanged. Otherwise emit finishes with Unit.
        return withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? withContext : Unit.INSTANCE;
    }
}
