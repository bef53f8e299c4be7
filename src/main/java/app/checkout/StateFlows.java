/*
 * Builds a PaymentStateMachine through DslBuilder from a ServicesRegistration that wraps the given
 * yh1.
 */
package app.checkout;

import io.primer.android.internal.yh1;

public abstract class StateFlows {
    public static PaymentStateMachine create(yh1 viewState) {
        return DslBuilder.build(new ServicesRegistration(viewState));
    }
}
