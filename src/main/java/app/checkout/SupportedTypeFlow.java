/*
 * Answers whether a payment method type is supported: it asks Repository3 for the validators for
 * the given parameters, runs them in order, and emits the single Boolean result as a flow on the
 * injected dispatcher, IO by default.
 */
package app.checkout;

import io.primer.android.internal.io0;
import io.primer.android.internal.tp1;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SupportedTypeFlow extends FlowInteractor {
    public final CoroutineDispatcher ioContext;
    public final Repository3 registry;

    public SupportedTypeFlow(Repository3 repository3) {
        this(repository3, Dispatchers.getIO());
    }

    @Override
    public final Flow execute(io0 params) {
        return validate((SupportedTypeParams) params);
    }

    // Emits true when every validator accepts the type, or when there are no validators.
    public final Flow validate(SupportedTypeParams params) {
        // Only dereferences registry, so a null registry throws here; the validators themselves
        // come from a static call.
        this.registry.getClass();
        List<tp1> validators = Repository3.findValidators(params);
        boolean z = true;
        if (!validators.isEmpty()) {
            for (tp1 validator : validators) {
                // Each validator gets the type as text through String.valueOf, so a null type
                // arrives as "null".
                if (!validator.a(String.valueOf(params.getType()))) {
                    z = false;
                    // The first rejection ends the loop, and later validators are not called.
                    break;
                }
            }
        }
        // Validation has already run eagerly on the caller's thread; flowOn only moves emission of
        // the computed value onto ioContext.
        return FlowKt.flowOn(FlowKt.flowOf(Boolean.valueOf(z)), this.ioContext);
    }

    public SupportedTypeFlow(Repository3 repository3, CoroutineDispatcher coroutineDispatcher) {
        this.registry = repository3;
        this.ioContext = coroutineDispatcher;
    }
}
