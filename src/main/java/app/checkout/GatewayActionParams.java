/*
 * Payment instrument params for a gateway action. They add a currency and an amount, and the type
 * is set to GATEWAY.
 */
package app.checkout;

public final class GatewayActionParams extends PaymentInstrumentParams {

    public final String paymentInstrumentId;

    public final String currency;

    public final app.gms.Amount amount;

    public final ParamsType gatewayType;

    public GatewayActionParams(String paymentInstrumentId, String currency, app.gms.Amount amount) {
        // The instrument id goes to the base class and is also kept here; getId returns this
        // field.
        super(paymentInstrumentId);
        this.paymentInstrumentId = paymentInstrumentId;
        this.currency = currency;
        this.amount = amount;
        // Set at construction; no constructor argument changes it.
        this.gatewayType = ParamsType.GATEWAY;
    }

    @Override // app.checkout.PaymentInstrumentParams
    public final String getId() {
        return this.paymentInstrumentId;
    }

    public final ParamsType getGatewayType() {
        return this.gatewayType;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final app.gms.Amount getAmount() {
        return this.amount;
    }
}
