/*
 * Use case that loads a client token. execute casts its params to ClientTokenParam and returns the
 * token source's load flow. FlowUtils.flowOnMain attaches SessionCreateErrorHandler to that flow,
 * and flowOn moves the work to the dispatcher.
 */
package app.checkout;

import io.primer.android.internal.ch0;
import io.primer.android.internal.io0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PaymentTokenUseCase extends BaseUseCase {

    public final ch0 tokenSource;

    public final ErrorReporter2 errorReporter;

    public final CoroutineDispatcher dispatcher;

    public PaymentTokenUseCase(ch0 tokenSource, ErrorReporter2 errorReporter2) {
        // Defaults the dispatcher to the one returned by Coroutines.Dispatchers.getIO().
        this(tokenSource, errorReporter2, Coroutines.Dispatchers.getIO());
    }

    /**
     * Returns the errorReporter field.
     */
    public static final ErrorReporter2 getTokenRepository(PaymentTokenUseCase useCase) {
        return useCase.errorReporter;
    }

    @Override // app.checkout.BaseUseCase
    public final Flow execute(io0 params) {
        return tokenFlow((ClientTokenParam) params);
    }

    public final Flow tokenFlow(ClientTokenParam clientTokenParam) {
        // The token source must be a TokenSource or the cast throws. flowOn applies to everything
        // built before it unless a step sets its own context.
        return FlowKt.flowOn(FlowUtils.flowOnMain(((TokenSource) this.tokenSource).load(clientTokenParam), new SessionCreateErrorHandler(this)), this.dispatcher);
    }

    public PaymentTokenUseCase(ch0 tokenSource, ErrorReporter2 errorReporter2, CoroutineDispatcher coroutineDispatcher) {
        this.tokenSource = tokenSource;
        this.errorReporter = errorReporter2;
        this.dispatcher = coroutineDispatcher;
    }
}
