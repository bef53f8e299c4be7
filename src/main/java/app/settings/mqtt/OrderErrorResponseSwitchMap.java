/*
 * Maps each PayloadTypeResponse ordinal to a switch branch index, with the same contents as
 * ErrorResponseSwitchMap: Error is 1, OrderError is 2, and all other constants read 0.
 */
package app.settings.mqtt;

import com.pelmemex.core.solace.client.model.PayloadTypeResponse;

// Branch indices for switches over PayloadTypeResponse.
public abstract class OrderErrorResponseSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // One slot per constant, so indexing by any ordinal stays in bounds.
        int[] mapping = new int[PayloadTypeResponse.values().length];
        mapping[PayloadTypeResponse.Error.ordinal()] = 1;
        mapping[PayloadTypeResponse.OrderError.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }

}
