/*
 * Builds a PaymentStateMachine by passing a PaymentModule that wraps the given yh1 to DslBuilder.
 */
package app.checkout;

import io.primer.android.internal.yh1;

public abstract class FlowFactory {
    public static PaymentStateMachine create(yh1 yh) {
        return DslBuilder.build(new PaymentModule(yh));
    }
}
