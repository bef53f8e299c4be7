/*
 * Collector that casts each emitted value to PaypalConfirmBillingAgreementParams, wraps it in a
 * PaymentEvent and hands it to the PayPalViewModel. A value of any other type throws
 * ClassCastException.
 */
package app.checkout;

import io.primer.android.internal.PayPalViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResultCollector implements FlowCollector {
    public final PayPalViewModel sink;

    public ResultCollector(PayPalViewModel viewModel) {
        this.sink = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        this.sink.handleEvent(new PaymentEvent((PaypalConfirmBillingAgreementParams) obj));
        return Unit.INSTANCE;
    }
}
