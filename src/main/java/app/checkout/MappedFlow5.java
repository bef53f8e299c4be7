/*
 * Flow that collects its source through a MappingCollector wrapping the downstream collector.
 * collect returns the suspension marker when the source suspends and Unit when collection
 * finishes.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class MappedFlow5 implements Flow {

    public final Flow source;

    public MappedFlow5(Flow flow) {
        this.source = flow;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new MappingCollector(flowCollector), continuation);
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
