/*
 * FlowCollector that sends ResultEvent.INSTANCE to the GooglePayResultViewModel for each string
 * emitted. A non-String value fails the cast, and emit returns without suspending.
 */
package app.checkout;

import io.primer.android.internal.GooglePayResultViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StringEmitter implements FlowCollector {
    public final GooglePayResultViewModel target;

    public StringEmitter(GooglePayResultViewModel googlePayResultViewModel) {
        this.target = googlePayResultViewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        String str = (String) value;
        this.target.handleEvent(ResultEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
