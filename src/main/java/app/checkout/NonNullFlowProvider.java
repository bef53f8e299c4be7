/*
 * Exposes the source's flow with every null emission dropped; each call wraps a new filterNotNull
 * around source.getFlow().
 */
package app.checkout;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class NonNullFlowProvider {
    public final NullableFlowSource source;

    public final Flow observeNonNull(Unit unit) {
        return FlowKt.filterNotNull(this.source.getFlow());
    }

    public NonNullFlowProvider(NullableFlowSource source) {
        super();

        this.source = source;
    }
}
