/*
 * Use case that exposes loading payment methods as a flow. The api is treated as a
 * PaymentMethodsSource, and its load flow is wrapped by FlowUtils.flowOnMain with an error
 * callback tied to this instance. The result is then moved onto the dispatcher, which is
 * Dispatchers.Default unless one is passed in.
 */
package app.checkout;

import kotlinx.coroutines.Dispatchers;

import io.primer.android.internal.aw0;
import io.primer.android.internal.io0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PaymentFlowUseCase extends FlowUseCase {
    public final aw0 api;
    public final ErrorReporter2 handler;
    public final CoroutineDispatcher dispatcher;

    /**
     * Static accessor that exposes the error reporter held by a given instance.
     */
    public static final ErrorReporter2 getHandler(PaymentFlowUseCase paymentFlowUseCase) {
        return paymentFlowUseCase.handler;
    }

    public PaymentFlowUseCase(aw0 api, ErrorReporter2 errorReporter) {
        this(api, errorReporter, Dispatchers.getDefault());
    }

    @Override
    public final Flow execute(io0 params) {
        // params must be a Flow2, or this cast throws ClassCastException.
        return createFlow((Flow2) params);
    }

    public PaymentFlowUseCase(aw0 api, ErrorReporter2 errorReporter, CoroutineDispatcher coroutineDispatcher) {
        this.api = api;
        this.handler = errorReporter;
        this.dispatcher = coroutineDispatcher;
    }

    public final Flow createFlow(Flow2 params) {
        // The api must be a PaymentMethodsSource or this cast fails; flowOn shifts the upstream
        // work onto the dispatcher, while collection stays in the caller's context.
        return FlowKt.flowOn(FlowUtils.flowOnMain(((PaymentMethodsSource) this.api).load(), new PaymentFlowErrorCallback(this)), this.dispatcher);
    }
}
