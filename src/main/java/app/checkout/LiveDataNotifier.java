/*
 * Flow collector that ignores each emitted value and instead calls postValue with Unit on the
 * object that dm1.e returns for the held view model.
 */
package app.checkout;

import io.primer.android.internal.dm1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LiveDataNotifier implements FlowCollector {
    public final dm1 viewModel;

    public LiveDataNotifier(final dm1 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(
            final Object value, final Continuation continuation) {
        dm1.e(viewModel).postValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
