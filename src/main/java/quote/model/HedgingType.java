/*
 * Maps the two hedging modes, HEDGING and NETTING, to the protobuf wire numbers 0 and 1 and back,
 * for use as an enum field of lite protobuf messages.
 */
package quote.model;

public enum HedgingType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>HEDGING = 0;</code>
   */
  HEDGING(0),
  /**
   * <code>NETTING = 1;</code>
   */
  NETTING(1),
  ;

  /**
   * <code>HEDGING = 0;</code>
   */
  public static final int HEDGING_VALUE = 0;
  /**
   * <code>NETTING = 1;</code>
   */
  public static final int NETTING_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static HedgingType forNumber(int value) {
    // Only 0 and 1 resolve; forNumber(2) or any negative number returns null, which callers have
    // to handle.
    switch (value) {
      case 0: return HEDGING;
      case 1: return NETTING;
      default: return null;
    }
  }

  private static final com.google.protobuf.Internal.EnumLiteMap<
      HedgingType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<HedgingType>() {
          @java.lang.Override
          public HedgingType findValueByNumber(int number) {
            return HedgingType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return HedgingTypeVerifier.INSTANCE;
  }

  /**
   * The verifier accepts a number exactly when forNumber finds a constant, so isInRange(1) is true
   * and isInRange(5) is false.
   */
  private static final class HedgingTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new HedgingTypeVerifier();
             @java.lang.Override
             public boolean isInRange(int number) {
          return HedgingType.forNumber(number) != null;
        }
      };

  /**
   * Wire number fixed at construction; the constant declarations, the _VALUE fields and the switch
   * must all agree on it.
   */
  private final int value;

  private HedgingType(int value) {
    this.value = value;
  }
}
