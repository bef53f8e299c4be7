package app.checkout;

import io.primer.android.internal.m31;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EventCollector implements FlowCollector {

    public final m31 sink;

    public EventCollector(m31 sink) {
        this.sink = sink;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Each value must be a BillingAgreementData; any other type throws ClassCastException.
        BillingAgreementData billingAgreement = (BillingAgreementData) value;
        OnBillingAgreementCreated event = new OnBillingAgreementCreated(
                billingAgreement.getAgreementId(),
                billingAgreement.getPayerInfo(),
                billingAgreement.getShippingInfo(),
                billingAgreement.getConfigId()
        );
        // One event is sent per emitted agreement.
        sink.a(event);
        return Unit.INSTANCE;
    }
}
