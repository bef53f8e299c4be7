/*
 * Flow that collects its source through a MappingCollector wrapped around the downstream
 * collector, so every value passes through that collector on its way down.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Map via decorated [FlowCollector].
 */
public final class MappedFlow2 implements Flow {
    public MappedFlow2(Flow flow) {

        this.source = flow;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, Continuation $completion) {
        Object result = this.source.collect(new MappingCollector(flowCollector), $completion);
        // If the source suspends, the suspension marker must be handed up unchanged; otherwise
        // collection has finished and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final Flow source;
}
