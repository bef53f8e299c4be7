/*
 * Use case that tokenizes payment data. execute casts its params to TokenizationParams and calls
 * tokenize on the repository. FlowUtils.flowOnMain then attaches TokenizationErrorHandler, and
 * flowOn runs the upstream on the dispatcher.
 */
package app.checkout;

import io.primer.android.internal.io0;
import io.primer.android.internal.tz0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class TokenizationFlow extends BaseUseCase {

    public final tz0 tokenizationRepository;

    public final ErrorReporter2 errorReporter;

    public final CoroutineDispatcher dispatcher;

    public TokenizationFlow(tz0 tokenizationRepository, ErrorReporter2 errorReporter2) {
        // Defaults the dispatcher to the one returned by Coroutines.Dispatchers.getIO().
        this(tokenizationRepository, errorReporter2, Coroutines.Dispatchers.getIO());
    }

    public static final ErrorReporter2 getTokenizer(TokenizationFlow useCase) {
        // Returns the errorReporter field.
        return useCase.errorReporter;
    }

    @Override // app.checkout.BaseUseCase
    public final Flow execute(io0 params) {
        TokenizationParams tokenizationParams = (TokenizationParams) params;
        // Both casts throw ClassCastException for other types. flowOn is applied last, so
        // everything built before it runs on the dispatcher unless a step sets its own context.
        return FlowKt.flowOn(FlowUtils.flowOnMain(((TokenizationRepository) this.tokenizationRepository).tokenize(tokenizationParams), new TokenizationErrorHandler(this)), this.dispatcher);
    }

    public TokenizationFlow(tz0 tokenizationRepository, ErrorReporter2 errorReporter2, CoroutineDispatcher coroutineDispatcher) {
        this.tokenizationRepository = tokenizationRepository;
        this.errorReporter = errorReporter2;
        this.dispatcher = coroutineDispatcher;
    }
}
