/*
 * Describes a payment method offered only in the drop-in flow. It reports PaymentFlow.DROP_IN as
 * its one supported flow, a PaymentConfig built from the paymentLogo drawable, no extra
 * configuration, and a single FragmentSlot whose screen comes from a ScreenFactory. The Primer
 * config given to the constructor is passed to the superclass and also kept in context, which
 * getConfig returns.
 */
package app.checkout;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DropInPaymentMethod extends PaymentMethodDescriptor {
    @Override
    public final List getSupportedFlows() {
        return CollectionsKt.listOf(PaymentFlow.DROP_IN);
    }

    @Override
    public final PaymentConfig getPaymentConfig() {
        return new PaymentConfig(AppResources.drawable.paymentLogo, null, 6);
    }

    @Override
    public final PaymentExtraConfig getExtraConfig() {
        return null;
    }

    @Override
    public final List getFragmentSlots() {
        return CollectionsKt.listOf(new FragmentSlot(new ScreenFactory(Session.Companion), true));
    }

    public final Configs.PrimerConfig context;

    @Override
    public final Configs.PrimerConfig getConfig() {
        return context;
    }

    public DropInPaymentMethod(Configs.PrimerConfig primerConfig,
                               PaymentMethodContext paymentMethodContext,
                               PaymentMethodConfig paymentMethodConfig) {
        super(primerConfig, paymentMethodContext, paymentMethodConfig);
        this.context = primerConfig;
    }
}
