/*
 * Picks a tokenizer from the TokenizerRegistry by payment method type and input data, then returns
 * its tokenize flow moved onto a dispatcher. That dispatcher is the default one unless another is
 * injected. The io0 overload only casts, so other parameter types throw ClassCastException.
 */
package app.checkout;

import io.primer.android.internal.io0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.Dispatchers;

public final class FlowOnUseCase extends FlowUseCase {
    public final CoroutineDispatcher dispatcher;
    public final TokenizerRegistry source;

    public FlowOnUseCase(TokenizerRegistry registry) {
        this(registry, Dispatchers.getDefault());
    }

    @Override
    public Flow execute(io0 params) {
        return execute((PaymentTokenizationDescriptorParams) params);
    }

    public FlowOnUseCase(TokenizerRegistry registry, CoroutineDispatcher coroutineDispatcher) {
        this.source = registry;
        this.dispatcher = coroutineDispatcher;
    }

    public Flow execute(PaymentTokenizationDescriptorParams PaymentTokenizationDescriptorParams) {
        TokenizerRegistry registry = this.source;
        // flowOn moves only the upstream tokenization onto the dispatcher; collectors still run in
        // their own context.
        return FlowKt.flowOn(registry.getTokenizer(PaymentTokenizationDescriptorParams.getPaymentMethodType(), PaymentTokenizationDescriptorParams.getInputData()).tokenize(PaymentTokenizationDescriptorParams.getInputData()), this.dispatcher);
    }
}
