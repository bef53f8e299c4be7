/*
 * Lists seven ways a swap can be calculated, from DISABLED through REOPEN_BY_BID, and maps each to
 * its protobuf wire number 0 to 6. Reading goes through forNumber, and both the lite value map and
 * the range verifier delegate to it, so the switch alone decides which numbers are valid.
 */
package quote.model;

public enum SwapCalculationType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>DISABLED = 0;</code>
   */
  DISABLED(0),
  /**
   * <code>POINTS = 1;</code>
   */
  POINTS(1),
  /**
   * <code>CURRENCY = 2;</code>
   */
  CURRENCY(2),
  /**
   * <code>INTEREST = 3;</code>
   */
  INTEREST(3),
  /**
   * <code>MARGIN_CURRENCY = 4;</code>
   */
  MARGIN_CURRENCY(4),
  /**
   * <code>REOPEN_BY_CLOSE_PRICE = 5;</code>
   */
  REOPEN_BY_CLOSE_PRICE(5),
  /**
   * <code>REOPEN_BY_BID = 6;</code>
   */
  REOPEN_BY_BID(6),
  ;

  /**
   * <code>DISABLED = 0;</code>
   */
  public static final int DISABLED_VALUE = 0;
  /**
   * <code>POINTS = 1;</code>
   */
  public static final int POINTS_VALUE = 1;
  /**
   * <code>CURRENCY = 2;</code>
   */
  public static final int CURRENCY_VALUE = 2;
  /**
   * <code>INTEREST = 3;</code>
   */
  public static final int INTEREST_VALUE = 3;
  /**
   * <code>MARGIN_CURRENCY = 4;</code>
   */
  public static final int MARGIN_CURRENCY_VALUE = 4;
  /**
   * <code>REOPEN_BY_CLOSE_PRICE = 5;</code>
   */
  public static final int REOPEN_BY_CLOSE_PRICE_VALUE = 5;
  /**
   * <code>REOPEN_BY_BID = 6;</code>
   */
  public static final int REOPEN_BY_BID_VALUE = 6;


  /**
   * Returns the number passed to the constructor; INTEREST gives 3.
   */
  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static SwapCalculationType forNumber(int value) {
    // Cases run without gaps from 0 to 6; for example forNumber(5) is REOPEN_BY_CLOSE_PRICE, while
    // forNumber(7) or -1 returns null, which callers must check before use.
    switch (value) {
      case 0: return DISABLED;
      case 1: return POINTS;
      case 2: return CURRENCY;
      case 3: return INTEREST;
      case 4: return MARGIN_CURRENCY;
      case 5: return REOPEN_BY_CLOSE_PRICE;
      case 6: return REOPEN_BY_BID;
      default: return null;
    }
  }

  private static final com.google.protobuf.Internal.EnumLiteMap<
      SwapCalculationType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<SwapCalculationType>() {
          @java.lang.Override
          public SwapCalculationType findValueByNumber(int number) {
            return SwapCalculationType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return SwapCalculationTypeVerifier.INSTANCE;
  }

  /**
   * Delegates to forNumber, so isInRange(6) is true and isInRange(7) is false; it never throws for
   * out-of-range input.
   */
  private static final class SwapCalculationTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SwapCalculationTypeVerifier();
             @java.lang.Override
             public boolean isInRange(int number) {
          return SwapCalculationType.forNumber(number) != null;
        }
      };

  /**
   * Set once in the constructor and never changed; it must equal the matching _VALUE constant and
   * switch case.
   */
  private final int value;

  private SwapCalculationType(int value) {
    this.value = value;
  }
}
