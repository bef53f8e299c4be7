/*
 * Looks up payment methods for a checkout config id through the Flow whose block is
 * FindConfigIdFlow, given this repository and the id. The static getSource and getConverter
 * accessors return the PaymentMethodSource and PrimerConfig supplied at construction.
 */
package app.checkout;

import io.primer.android.internal.PaymentMethodObserver;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import primer.config.PrimerConfig;

public final class PaymentMethodRepository implements PaymentMethodObserver {

    public final PaymentMethodSource source;

    public final PrimerConfig converter;

    public static final PrimerConfig getConverter(PaymentMethodRepository repository) {
        return repository.converter;
    }

    public PaymentMethodRepository(PaymentMethodSource source,
                                   PrimerConfig converter) {
        this.source = source;
        this.converter = converter;
    }

    public final Flow observeMethods(String checkoutConfigId) {
        // FlowKt.flow gives a cold flow, so the block runs anew for each collector and not before
        // collection.
        return FlowKt.flow(
                new FindConfigIdFlow(
                        this, checkoutConfigId, null
                )
        );
    }

    public static final PaymentMethodSource getSource(PaymentMethodRepository repository) {
        return repository.source;
    }
}
