/*
 * Wraps a FlowRequest in a cold flow, so FlowRequestBlock runs anew on each collection.
 */
package app.checkout;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowFactory2 {

    public static Flow createFlow(FlowRequest input) {
        return FlowKt.flow(new FlowRequestBlock(input, null));
    }
}
