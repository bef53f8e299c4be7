/*
 * Fills a PaymentMethodDescriptor with the standard off-session request fields and session info.
 * The qo1 calls at the start and end of applyTo wrap all of these writes, and a subclass hook can
 * add more fields.
 */
package app.checkout;

import io.primer.android.internal.qo1;

public class PaymentRequestBuilder extends PaymentRequestBase {
    public final PaymentMethodDescriptor requestBuilder;
    public final SessionType sessionType = SessionType.OFF_SESSION_PAYMENT;

    public PaymentRequestBuilder(PaymentMethodDescriptor state) {
        this.requestBuilder = state;
    }

    /**
     * applyTo writes this value's name() as the "type" field, so overriding this method changes
     * that field. The default is OFF_SESSION_PAYMENT.
     */
    public SessionType getSessionType() {
        return this.sessionType;
    }

    public final void applyTo(qo1 qo) {
        // qo.a runs on the descriptor first and qo.k runs last, after configure. Every field
        // write, including those from subclasses, therefore happens between those two calls.
        qo.a(this.requestBuilder);
        this.requestBuilder.putField("type", this.getSessionType().name());
        this.requestBuilder.putField("paymentMethodType", this.requestBuilder.getPaymentMethodConfig().getType());
        this.requestBuilder.putField("paymentMethodConfigId", this.requestBuilder.getPaymentMethodConfig().getId());
        // toLanguageTag gives a BCP 47 tag such as en-US, taken from the descriptor's config
        // settings.
        this.requestBuilder.putSessionInfo("locale", this.requestBuilder.getConfig().getSettings().getLocale().toLanguageTag());
        this.requestBuilder.putSessionInfo("platform", "ANDROID");
        // The redirection URL comes from qo.c(), which is read after qo.a has run.
        this.requestBuilder.putSessionInfo("redirectionUrl", qo.c());
        // Runs after the standard fields are written, so a subclass sees them already set.
        this.configure(this.requestBuilder);
        qo.k();
    }

    // Hook for subclasses to add extra request fields.
    public void configure(PaymentMethodDescriptor state) {
    }
}
