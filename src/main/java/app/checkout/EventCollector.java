/*
 * Collects billing agreement data and forwards each value to the PayPal view model as an
 * OnBillingAgreementCreated event. The event is built from the value's agreement id, payer info,
 * shipping info and config id.
 */
package app.checkout;

import io.primer.android.internal.PayPalViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EventCollector implements FlowCollector {

    public final PayPalViewModel sink;

    public EventCollector(PayPalViewModel sink) {
        this.sink = sink;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A value of any other type fails with ClassCastException.
        BillingAgreementData billingAgreement = (BillingAgreementData) value;
        OnBillingAgreementCreated event = new OnBillingAgreementCreated(
                billingAgreement.getAgreementId(),
                billingAgreement.getPayerInfo(),
                billingAgreement.getShippingInfo(),
                billingAgreement.getConfigId()
        );
        sink.handleEvent(event);
        return Unit.INSTANCE;
    }
}
