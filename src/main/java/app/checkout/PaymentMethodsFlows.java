/*
 * Supplies payment method flows that restart on every value from the action store: all methods,
 * methods for a given string, or methods by name. Each flow hands this object and any argument to
 * a block class. That block reaches the repository, config provider and API through the static
 * accessors.
 */
package app.checkout;

import io.primer.android.internal.br1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PaymentMethodsFlows implements br1 {

    public final PaymentMethodRepository repository;

    public final PaymentMethodConfigProvider config;

    public final PaymentMethodApi api;

    public final ActionStore actionStore;

    public static final PaymentMethodRepository getRepository(PaymentMethodsFlows flows) {
        return flows.repository;
    }

    public static final PaymentMethodConfigProvider getConfig(PaymentMethodsFlows flows) {
        return flows.config;
    }

    public static final PaymentMethodApi getApi(PaymentMethodsFlows flows) {
        return flows.api;
    }

    public final Flow getMethods() {
        // transformLatest cancels the block for the previous store value when a new one arrives,
        // so only the load for the latest value completes.
        return FlowKt.transformLatest(this.actionStore.get(), new LoadMethodsBlock(null, this));
    }

    public final Flow getMethodsFor(String str) {
        return FlowKt.transformLatest(this.actionStore.get(), new MethodsForBlock(null, this, str));
    }

    public final Flow getMethodsByName(String str) {
        return FlowKt.transformLatest(this.actionStore.get(), new MethodsByNameBlock(null, this, str));
    }

    public PaymentMethodsFlows(PaymentMethodRepository repository, PaymentMethodConfigProvider config, PaymentMethodApi api, ActionStore actionStore) {
        this.repository = repository;
        this.config = config;
        this.api = api;
        this.actionStore = actionStore;
    }
}
