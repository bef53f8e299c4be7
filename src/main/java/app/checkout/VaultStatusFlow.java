/*
 * Produces a flow of vaulted payment methods. When the params ask for a fetch it uses the methods
 * flow of the vault source, and otherwise a single empty list. Upstream work runs on the chosen
 * dispatcher, and errors are handed to VaultErrorHandler.
 */
package app.checkout;

import io.primer.android.internal.br1;
import io.primer.android.internal.io0;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.Dispatchers;

import unnamed.FlowCatch;

public final class VaultStatusFlow extends FlowUseCase {

    public final br1 vaultSource;
    public final ErrorReporter2 errorMapper;
    public final CoroutineDispatcher dispatcher;

    public VaultStatusFlow(br1 vaultManager, ErrorReporter2 errorMapper) {
        // Uses the IO dispatcher when no dispatcher is given.
        this(vaultManager, errorMapper, Dispatchers.getIO());
    }

    public static final ErrorReporter2 getErrorMapper(VaultStatusFlow flow) {
        return flow.errorMapper;
    }

    public VaultStatusFlow(br1 vaultManager, ErrorReporter2 errorMapper, CoroutineDispatcher coroutineDispatcher) {
        this.vaultSource = vaultManager;
        this.errorMapper = errorMapper;
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final Flow execute(final io0 param) {
        // The param must be a VaultInstrumentParams, otherwise the cast throws.
        boolean fetch = ((VaultInstrumentParams) param).getShouldFetch();
        Flow flow;
        if (fetch) {
            // The vault source must be a PaymentMethodsFlows when a fetch is requested.
            flow = ((PaymentMethodsFlows) vaultSource).getMethods();
        } else if (!fetch) {
            // Without a fetch, the flow emits one empty list and then completes.
            flow = FlowKt.flowOf(CollectionsKt.emptyList());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        final Flow finalFlow = flow;
        // flowOn moves only the upstream onto the dispatcher. The catch wrapper sits after it, so
        // it handles errors from either branch.
        return FlowCatch.catch_(FlowKt.flowOn(finalFlow, dispatcher), new VaultErrorHandler(this, null));
    }
}
