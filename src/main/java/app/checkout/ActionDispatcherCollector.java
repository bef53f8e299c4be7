package app.checkout;

import io.primer.android.internal.gi0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ActionDispatcherCollector implements FlowCollector {

    public final gi0 dispatcher;

    public ActionDispatcherCollector(final gi0 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        // Every emitted value must be a CustomerTokenDataResponse. Each one is wrapped and passed to the
        // dispatcher.
        CustomerTokenDataResponse customerToken = (CustomerTokenDataResponse) value;
        dispatcher.a(new OnCustomerTokenRetrieved(customerToken));
        return Unit.INSTANCE;
    }
}
