/*
 * Exposes, for each event, the StateSource's state flow transformed first by CollectEmptyList and
 * then by ResultMapper, both applied with mapLatest, and runs that upstream work on the configured
 * dispatcher, which defaults to the IO dispatcher.
 */
package app.checkout;

import io.primer.android.internal.BaseEvent;
import io.primer.android.internal.StateSource;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PaymentFlowDataSource extends BaseFlowSource {

    public final StateSource PaymentFlowDataSource;

    public final CoroutineDispatcher dispatcher;

    public PaymentFlowDataSource(StateSource PaymentFlowDataSource) {
        this(
                PaymentFlowDataSource,
                Concurrency.Dispatchers.getIO()
        );
    }

    public PaymentFlowDataSource(StateSource PaymentFlowDataSource,
                                 CoroutineDispatcher dispatcher) {
        this.PaymentFlowDataSource = PaymentFlowDataSource;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Flow observe(BaseEvent eventBase) {
        android.support.v4.media.session.b_2.a(eventBase);
        // The source must be a ReactiveController or the cast below throws ClassCastException.
        // mapLatest cancels a transform still running for an older value when a newer one arrives,
        // and flowOn moves the upstream onto the dispatcher while collectors keep their own
        // context.
        return FlowKt.flowOn(
                FlowKt.mapLatest(
                        FlowKt.mapLatest(
                                ((ReactiveController) this.PaymentFlowDataSource).observeState(),
                                new CollectEmptyList(null, null)
                        ),
                        new ResultMapper(null)
                ),
                this.dispatcher
        );
    }
}
