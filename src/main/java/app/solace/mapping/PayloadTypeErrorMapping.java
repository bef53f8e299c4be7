/*
 * Lookup table from PayloadTypeResponse ordinal to a case number: Error gives 1, OrderError gives
 * 2, and every other constant 0.
 */
package app.solace.mapping;

import com.pelmemex.core.solace.client.model.PayloadTypeResponse;

// Payload type error mappings
public abstract class PayloadTypeErrorMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Sized from values() during class initialisation, so it covers every constant the enum has at
    // run time.
    int[] mapping = new int[PayloadTypeResponse.values().length];
    mapping[PayloadTypeResponse.Error.ordinal()] = 1;
    mapping[PayloadTypeResponse.OrderError.ordinal()] = 2;
    $EnumSwitchMapping$0 = mapping;
  }
}
