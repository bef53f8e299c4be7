/*
 * Flow that collects its source through a UrlEmitter built from the downstream collector and the
 * BaseRemoteUrlRequest, so downstream receives only what that emitter forwards. collect returns
 * the suspension marker while suspended and Unit once the source completes.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TransformingFlow2 implements Flow {
    public final Flow source;

    public final BaseRemoteUrlRequest transformer;

    public TransformingFlow2(Flow flow, BaseRemoteUrlRequest request) {
        this.source = flow;
        this.transformer = request;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new UrlEmitter(flowCollector, this.transformer), continuation);
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
