/*
 * Flow that, when collected, collects its upstream through a MappingCollector wrapping the
 * downstream collector. If the upstream collect returns the suspension marker, that marker is
 * passed back so the coroutine resumes later. Otherwise collection has finished and Unit is
 * returned.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {

    public final Flow upstream;

    public MappedFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(
            FlowCollector collector, Continuation continuation) {

        Object result =
                upstream.collect(
                        new MappingCollector(collector),
                        (Continuation) continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
