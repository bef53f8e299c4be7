/*
 * Maps the two trading account types, TRADING_ACCOUNT_TYPE_CFD and TRADING_ACCOUNT_TYPE_SB, to
 * wire numbers 0 and 1 and back for use in lite protobuf messages, with forNumber as the single
 * lookup that the value map and verifier share.
 */
package quote.model;

public enum TradingAccountType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>TRADING_ACCOUNT_TYPE_CFD = 0;</code>
   */
  TRADING_ACCOUNT_TYPE_CFD(0),
  /**
   * <code>TRADING_ACCOUNT_TYPE_SB = 1;</code>
   */
  TRADING_ACCOUNT_TYPE_SB(1),
  ;

  /**
   * <code>TRADING_ACCOUNT_TYPE_CFD = 0;</code>
   */
  public static final int TRADING_ACCOUNT_TYPE_CFD_VALUE = 0;
  /**
   * <code>TRADING_ACCOUNT_TYPE_SB = 1;</code>
   */
  public static final int TRADING_ACCOUNT_TYPE_SB_VALUE = 1;


  /**
   * Returns the wire number held in value; TRADING_ACCOUNT_TYPE_SB gives 1.
   */
  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TradingAccountType forNumber(int value) {
    // Only 0 and 1 resolve; forNumber(2) returns null, so a caller that dereferences the result
    // must check it first.
    switch (value) {
      case 0: return TRADING_ACCOUNT_TYPE_CFD;
      case 1: return TRADING_ACCOUNT_TYPE_SB;
      default: return null;
    }
  }

  private static final com.google.protobuf.Internal.EnumLiteMap<
      TradingAccountType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TradingAccountType>() {
          @java.lang.Override
          public TradingAccountType findValueByNumber(int number) {
            return TradingAccountType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return TradingAccountTypeVerifier.INSTANCE;
  }

  /**
   * Accepts a number exactly when forNumber finds a constant, giving true for 0 and 1 and false
   * for anything else.
   */
  private static final class TradingAccountTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TradingAccountTypeVerifier();
             @java.lang.Override
             public boolean isInRange(int number) {
          return TradingAccountType.forNumber(number) != null;
        }
      };

  /**
   * Fixed per constant by the constructor and never reassigned.
   */
  private final int value;

  private TradingAccountType(int value) {
    this.value = value;
  }
}
