/*
 * Flow decorator that delegates collection to its source, creating a new ForwardingCollector on
 * every collect call.
 */
package app.checkout;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Every source value passes through ForwardingCollector before it reaches the downstream collector.
 */
public final class WrappedFlow implements Flow {

    public final Flow source;

    public WrappedFlow(Flow flow) {
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.source.collect(new ForwardingCollector(flowCollector), continuation);
        // COROUTINE_SUSPENDED is returned as-is so the caller suspends; a direct completion
        // reports Unit.
        return objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : Unit.INSTANCE;
    }
}
