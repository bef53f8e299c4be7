/*
 * Builds a payment flow for a request id from the repository and moves its upstream work onto a
 * dispatcher, which is Dispatchers.Default unless another is supplied.
 */
package app.checkout;

import io.primer.android.internal.io0;
import io.primer.android.internal.p50;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PaymentFlowMapper extends FlowMapper {
    public final p50 api;
    public final CoroutineDispatcher dispatcher;

    @Override
    public final Flow createFlow(io0 flowRequest) {
        // The api and the request are cast to PaymentRepository and CreateFlowRequest, so other
        // implementations throw ClassCastException. flowOn moves only the upstream work, and
        // collection stays in the caller's context.
        return FlowKt.flowOn(((PaymentRepository) this.api).getFlow(((CreateFlowRequest) flowRequest).getId()),
                dispatcher);
    }

    public PaymentFlowMapper(p50 api, CoroutineDispatcher dispatcher) {
        super();

        this.api = api;
        this.dispatcher = dispatcher;
    }

    public PaymentFlowMapper(p50 api) {
        this(api, Dispatchers.getDefault());
    }
}
