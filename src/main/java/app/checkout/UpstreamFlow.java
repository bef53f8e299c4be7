/*
 * Flow that forwards collection of its source through a UnitMappingCollector wrapping the
 * downstream collector.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class UpstreamFlow implements Flow {
    public final Flow source;

    public UpstreamFlow(Flow source) {
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Collects the source through a collector wrapping the downstream one.
        Object result = source.collect(new UnitMappingCollector(collector), continuation);
        // If the source suspended, the COROUTINE_SUSPENDED marker must be passed up so the caller
        // suspends too; otherwise collection has finished and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
