// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PaymentMethodsFlow): a use case that answers a flow for its parameters.
package app.checkout;

import io.primer.android.internal.io0;

import kotlinx.coroutines.flow.Flow;

public abstract class FlowInteractor {
    public abstract Flow execute(io0 params);
}
