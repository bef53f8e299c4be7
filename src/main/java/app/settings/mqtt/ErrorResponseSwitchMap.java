/*
 * Maps each PayloadTypeResponse ordinal to a branch index for a switch: Error maps to 1,
 * OrderError to 2, and every other constant keeps the array default of 0.
 */
package app.settings.mqtt;

import com.pelmemex.core.solace.client.model.PayloadTypeResponse;

// Branch indices for switches over PayloadTypeResponse.
public abstract class ErrorResponseSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length so every constant's ordinal is a valid index.
        int[] mapping = new int[PayloadTypeResponse.values().length];
        mapping[PayloadTypeResponse.Error.ordinal()] = 1;
        mapping[PayloadTypeResponse.OrderError.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }

}
