/*
 * Runs a payment token exchange as a flow. The exchange source's flow for the request token passes
 * each result to ExchangeResultBlock, and FlowErrors.catch_ sends failures to ExchangeErrorBlock.
 * The whole chain then moves onto the dispatcher, the IO dispatcher by default. The static getters
 * let those blocks reach the mapper and the error reporter.
 */
package app.checkout;

import io.primer.android.internal.io0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PaymentProcessorFlow extends FlowUseCase {

    public final io.primer.android.internal.mx exchangeSource;
    public final ResumeHandler mapper;
    public final PaymentErrorReporter callbacks;
    public final CoroutineDispatcher dispatcher;

    public PaymentProcessorFlow(
            io.primer.android.internal.mx exchangeSource,
            ResumeHandler mapper,
            PaymentErrorReporter callbacks
    ) {
        this(exchangeSource, mapper, callbacks, Dispatchers.getIO());
    }

    public static final PaymentErrorReporter getCallbacks(PaymentProcessorFlow flow) {
        return flow.callbacks;
    }

    @Override
    public Flow execute(io0 actionEvent) {
        // Throws ClassCastException for an event that is not an ExchangeRequest; exchangeSource
        // must likewise be a PaymentExchangeSource.
        ExchangeRequest event = (ExchangeRequest) actionEvent;

        // flowOn is applied outermost, so the exchange, the result block and the error step all
        // run on the dispatcher rather than in the collector's context.
        Flow flow = FlowKt.flowOn(
                FlowErrors.catch_(
                        FlowKt.onEach(
                                ((PaymentExchangeSource) exchangeSource).exchange(event.getToken()),
                                new ExchangeResultBlock(this, event, null)
                        ),
                        new ExchangeErrorBlock(this, null)
                ),
                dispatcher
        );

        return new WrappedFlow(flow);
    }

    public PaymentProcessorFlow(
            io.primer.android.internal.mx exchangeSource,
            ResumeHandler mapper,
            PaymentErrorReporter callbacks,
            CoroutineDispatcher dispatcher
    ) {
        this.exchangeSource = exchangeSource;
        this.mapper = mapper;
        this.callbacks = callbacks;
        this.dispatcher = dispatcher;
    }

    public static final ResumeHandler getMapper(PaymentProcessorFlow flow) {
        return flow.mapper;
    }
}
