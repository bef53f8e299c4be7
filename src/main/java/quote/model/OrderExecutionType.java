/*
 * Translates between the four order execution modes and their protobuf wire numbers 0 to 3,
 * letting lite protobuf messages hold the mode as an int. Lookup runs through forNumber, which
 * both the value map and the range verifier call.
 */
package quote.model;

public enum OrderExecutionType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>PROTO_REQUEST = 0;</code>
   */
  PROTO_REQUEST(0),
  /**
   * <code>PROTO_INSTANT = 1;</code>
   */
  PROTO_INSTANT(1),
  /**
   * <code>PROTO_MARKET = 2;</code>
   */
  PROTO_MARKET(2),
  /**
   * <code>PROTO_EXCHANGE = 3;</code>
   */
  PROTO_EXCHANGE(3),
  ;

  /**
   * <code>PROTO_REQUEST = 0;</code>
   */
  public static final int PROTO_REQUEST_VALUE = 0;
  /**
   * <code>PROTO_INSTANT = 1;</code>
   */
  public static final int PROTO_INSTANT_VALUE = 1;
  /**
   * <code>PROTO_MARKET = 2;</code>
   */
  public static final int PROTO_MARKET_VALUE = 2;
  /**
   * <code>PROTO_EXCHANGE = 3;</code>
   */
  public static final int PROTO_EXCHANGE_VALUE = 3;


  /**
   * Returns the stored wire number; PROTO_MARKET yields 2, matching PROTO_MARKET_VALUE.
   */
  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static OrderExecutionType forNumber(int value) {
    // Numbers 0 through 3 each map to one constant; 4 or any other value gives null instead of
    // throwing.
    switch (value) {
      case 0: return PROTO_REQUEST;
      case 1: return PROTO_INSTANT;
      case 2: return PROTO_MARKET;
      case 3: return PROTO_EXCHANGE;
      default: return null;
    }
  }

  private static final com.google.protobuf.Internal.EnumLiteMap<
      OrderExecutionType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<OrderExecutionType>() {
          @java.lang.Override
          public OrderExecutionType findValueByNumber(int number) {
            return OrderExecutionType.forNumber(number);
          }
        };

  /**
   * Exposes a single shared verifier instance, so repeated calls return the same object.
   */
  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return OrderExecutionTypeVerifier.INSTANCE;
  }

  /**
   * isInRange is true only where forNumber returns a constant, so its range grows with the switch
   * when a case is added there.
   */
  private static final class OrderExecutionTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new OrderExecutionTypeVerifier();
             @java.lang.Override
             public boolean isInRange(int number) {
          return OrderExecutionType.forNumber(number) != null;
        }
      };

  private final int value;

  private OrderExecutionType(int value) {
    this.value = value;
  }
}
