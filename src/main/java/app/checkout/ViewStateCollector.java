/*
 * Flow collector that, for each emitted AsyncStatus, calls a on the held handler with
 * Response2.INSTANCE. The status is cast, so another type throws ClassCastException, but its value
 * is not read.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ViewStateCollector implements FlowCollector {
    public final io.primer.android.internal.bc_2 handler;

    public ViewStateCollector(final io.primer.android.internal.bc_2 checkoutViewModel) {
        this.handler = checkoutViewModel;
    }

    @Override
    public final Object emit(
            final Object value, final Continuation continuation) {
        AsyncStatus viewState = (AsyncStatus) value;
        this.handler.a(Response2.INSTANCE);
        return Unit.INSTANCE;
    }
}
