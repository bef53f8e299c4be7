/*
 * Wraps a payment session handler in flows whose work runs on a coroutine dispatcher, the IO
 * dispatcher unless one is passed in. execute turns a BaseActionEvent into a one-value flow that
 * submits the payment, and FlowCatch.catch_ routes its failures to SubmitErrorBlock. observeState
 * moves the handler's state flow onto the dispatcher. The source must be a PaymentSessionHandler,
 * because execute, observeState and loadSettings all cast to it.
 */
package app.checkout;

import io.primer.android.internal.el0;
import io.primer.android.internal.io0;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.FlowCatch;

public final class DataSourceFlow extends FlowUseCase {

    public final io.primer.android.internal.v4_2 source;
    public final el0 decoder;
    public final CoroutineDispatcher dispatcher;

    public DataSourceFlow(io.primer.android.internal.v4_2 source, el0 decoder) {
        this(source, decoder, Dispatchers.getIO());
    }

    public static final el0 getDecoder(DataSourceFlow flow) {
        return flow.decoder;
    }

    @Override
    public Flow execute(io0 param) {
        // A param of any other type fails here with ClassCastException.
        BaseActionEvent event = (BaseActionEvent) param;

        // submitPayment runs when the flow is collected, on the dispatcher; the flow then
        // emits its Boolean result.
        Flow flow = FlowCatch.catch_(
                FlowKt.flowOn(
                        FlowKt.asFlow((Function0<Boolean>) () -> Boolean.valueOf(((PaymentSessionHandler) source).submitPayment(event))),
                        dispatcher),
                new SubmitErrorBlock(this, null)
        );
        return flow;
    }

    public DataSourceFlow(io.primer.android.internal.v4_2 source,
                          el0 decoder,
                          CoroutineDispatcher dispatcher) {
        this.source = source;
        this.decoder = decoder;
        this.dispatcher = dispatcher;
    }

    public Flow observeState() {
        return FlowKt.flowOn(((PaymentSessionHandler) source).buildStateFlow(), dispatcher);
    }

    /**
     * Unlike the flow methods, this loads on the calling thread, right away, keyed by the payment
     * API's session id.
     */
    public PaymentSettings loadSettings() {
        PaymentSessionHandler sessionHandler = (PaymentSessionHandler) source;
        PaymentSettings settings = sessionHandler.customerRepo.load(sessionHandler.paymentApi.getSessionId());
        return settings;
    }
}
