/*
 * Chooses and constructs the PaymentMethodDescriptor subclass for a payment method configuration.
 * The outer switch uses the ordinal of the config's implementation type: 0 maps the type string
 * through ProviderMapper and switches on that result, 1 always gives a RedirectPaymentMethod, and
 * 2 is rejected. Every descriptor built here gets the Primer config, the dependencies cast to
 * PaymentMethodContext, and the payment method config.
 */
package app.checkout;

import io.primer.android.internal.PaymentMethodCreator;
import io.primer.android.internal.PaymentMethodDependencies;
import io.primer.android.internal.PaymentMethodExtras;

/**
 * Builds PaymentMethodDescriptor matching the configuration type.
 */
public final class PaymentMethodFactory implements PaymentMethodCreator {

    @Override
    public final PaymentMethodDescriptor create(Configs.PrimerConfig primerConfig,
                                                PaymentMethodConfig paymentMethodConfig,
                                                PaymentMethodDependencies paymentMethodDependencies,
                                                PaymentMethodExtras paymentMethodExtras) {
        // Cases follow the declaration order of the implementation type enum, so reordering its
        // constants changes which branch runs.
        switch (paymentMethodConfig.getImplementationType().ordinal()) {
            case 0:
                ProviderMapper mapper = PaymentProvider2.mapper;
                String type = paymentMethodConfig.getType();
                // getClass throws NullPointerException here if PaymentProvider2.mapper is null,
                // although map itself is called statically.
                mapper.getClass();
                // Fifteen mapped ordinals have a descriptor; for example a type mapping to ordinal
                // 41 gives DropInPaymentMethod and 47 gives DropInPaymentMethod2, while ordinal 17
                // falls to default.
                switch (ProviderMapper.map(type).ordinal()) {
                    case 16:
                        // The cast, repeated in every branch, throws ClassCastException when the
                        // dependencies are not a PaymentMethodContext.
                        return new OffSessionPaymentMethod(primerConfig, (PaymentMethodContext) paymentMethodDependencies, paymentMethodConfig);
                    case 21:
                        return new DropInSessionConfig(primerConfig, (PaymentMethodContext) paymentMethodDependencies, paymentMethodConfig);
                    case 22:
                        return new CardPaymentStep(primerConfig, (PaymentMethodContext) paymentMethodDependencies, paymentMethodConfig);
                    case 23:
                        return new PaymentMethodModule(primerConfig, (PaymentMethodContext) paymentMethodDependencies, paymentMethodConfig);
                    case 24:
                        return new SepaPaymentMethod(primerConfig, (PaymentMethodContext) paymentMethodDependencies, paymentMethodConfig);
                    case 28:
                        return new VaultPaymentStep(primerConfig, (PaymentMethodContext) paymentMethodDependencies, paymentMethodConfig);
                    case 29:
                        return new PaymentMethodStep(primerConfig, (PaymentMethodContext) paymentMethodDependencies, paymentMethodConfig);
                    case 41:
                        return new DropInPaymentMethod(primerConfig, (PaymentMethodContext) paymentMethodDependencies, paymentMethodConfig);
                    case 47:
                        return new DropInPaymentMethod2(primerConfig, (PaymentMethodContext) paymentMethodDependencies, paymentMethodConfig);
                    case 48:
                        return new DropInCheckoutScreen(primerConfig, (PaymentMethodContext) paymentMethodDependencies, paymentMethodConfig);
                    case 49:
                        return new HeadlessCheckoutScreen(primerConfig, (PaymentMethodContext) paymentMethodDependencies, paymentMethodConfig);
                    case 50:
                        return new ApayaPaymentMethod(primerConfig, (PaymentMethodContext) paymentMethodDependencies, paymentMethodConfig);
                    case 51:
                        return new KlarnaPaymentMethod(primerConfig, (PaymentMethodContext) paymentMethodDependencies, paymentMethodConfig);
                    case 52:
                        return new HeadlessCheckoutModule(primerConfig, (PaymentMethodContext) paymentMethodDependencies, paymentMethodConfig);
                    case 53:
                        return new PayPalPaymentMethod(primerConfig, (PaymentMethodContext) paymentMethodDependencies, paymentMethodConfig);
                    // The message is "Unknown payment type " followed by the raw type string, e.g.
                    // "Unknown payment type X" for type "X".
                    default:
                        throw new IllegalStateException(StringBuilders.create("Unknown payment type ")
                                .append(paymentMethodConfig.getType()).toString());
                }
            case 1:
                return new RedirectPaymentMethod(primerConfig, (PaymentMethodContext) paymentMethodDependencies, paymentMethodConfig);
            // Ordinal 2 fails with the same message as an unmapped type, so the two cases cannot
            // be told apart from the exception text.
            case 2:
                throw new IllegalStateException(StringBuilders.create("Unknown payment type ")
                        .append(paymentMethodConfig.getType()).toString());
            // Reached only if the implementation type enum has more than three constants.
            default:
                throw new runtime.NoWhenBranchException();
        }
    }
}
