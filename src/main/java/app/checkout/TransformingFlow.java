/*
 * Flow that, when collected, collects its upstream through a ForwardingCollector wrapping the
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

public final class TransformingFlow implements Flow {

    public final Flow upstream;

    public TransformingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(
            FlowCollector collector, Continuation continuation) {

        Object object =
                upstream.collect(
                        new ForwardingCollector(collector), (Continuation) continuation);
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
