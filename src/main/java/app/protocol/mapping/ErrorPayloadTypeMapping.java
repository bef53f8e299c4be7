/*
 * Holds a table indexed by PayloadTypeResponse ordinal that maps Error to case 1 and OrderError to
 * case 2; every other constant keeps the default 0.
 */
package app.protocol.mapping;

import com.pelmemex.core.solace.client.model.PayloadTypeResponse;

// Switch table over PayloadTypeResponse ordinals.
public abstract class ErrorPayloadTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PayloadTypeResponse.values().length];
        mapping[PayloadTypeResponse.Error.ordinal()] = 1;
        mapping[PayloadTypeResponse.OrderError.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
