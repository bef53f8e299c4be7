/*
 * Forwards each value a flow emits, cast to String, to postValue on the object that s81.m returns
 * for the held view model, and returns Unit without suspending.
 */
package app.checkout;

import io.primer.android.internal.s81;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LiveDataEmitter implements FlowCollector {
    public LiveDataEmitter(s81 viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object some, Continuation $completion) {
        s81.m(this.viewModel).postValue((String) some);
        return Unit.INSTANCE;
    }

    public final s81 viewModel;
}
