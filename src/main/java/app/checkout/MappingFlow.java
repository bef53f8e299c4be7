/*
 * Wraps an upstream flow so that collecting it passes each upstream value through a
 * MappingCollector. That collector is built from the downstream collector, the mapper and the
 * update params. Nothing runs until collect is called, and each collect call subscribes to the
 * upstream again.
 */
package app.checkout;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import io.primer.android.domain.action.models.BaseActionUpdateParams;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects the upstream flow through a MappingCollector built from the mapper and the params.
 */
public final class MappingFlow implements Flow {
    public final Flow upstream;
    public final Mapper mapper;
    public final BaseActionUpdateParams params;

    public MappingFlow(ActionFlow nextFlow, Mapper mapper, BaseActionUpdateParams updateParams) {
        this.upstream = nextFlow;
        this.mapper = mapper;
        this.params = updateParams;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow flow = this.upstream;
        // A new MappingCollector is created for each collect call, so separate collections never
        // share collector state.
        Object collect = flow.collect(new MappingCollector(collector, this.mapper, this.params), continuation);
        // If the upstream suspended, the suspension marker is returned as it is so the coroutine
        // machinery can resume later; otherwise collection has finished and Unit is returned.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
