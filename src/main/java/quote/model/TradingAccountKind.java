/*
 * Maps the two trading account kinds, market and instant, to protobuf wire numbers 0 and 1 and
 * back, so lite protobuf messages can carry the kind as an int. The forNumber switch decides which
 * numbers are known, and the value map and verifier both rely on it.
 */
package quote.model;

public enum TradingAccountKind
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>TRADING_ACCOUNT_KIND_MARKET = 0;</code>
   */
  TRADING_ACCOUNT_KIND_MARKET(0),
  /**
   * <code>TRADING_ACCOUNT_KIND_INSTANT = 1;</code>
   */
  TRADING_ACCOUNT_KIND_INSTANT(1),
  ;

  /**
   * <code>TRADING_ACCOUNT_KIND_MARKET = 0;</code>
   */
  public static final int TRADING_ACCOUNT_KIND_MARKET_VALUE = 0;
  /**
   * <code>TRADING_ACCOUNT_KIND_INSTANT = 1;</code>
   */
  public static final int TRADING_ACCOUNT_KIND_INSTANT_VALUE = 1;


  /**
   * TRADING_ACCOUNT_KIND_INSTANT returns 1, the same as TRADING_ACCOUNT_KIND_INSTANT_VALUE.
   */
  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TradingAccountKind forNumber(int value) {
    // Unknown numbers such as 2 fall to the default branch and give null, not an exception.
    switch (value) {
      case 0: return TRADING_ACCOUNT_KIND_MARKET;
      case 1: return TRADING_ACCOUNT_KIND_INSTANT;
      default: return null;
    }
  }

  private static final com.google.protobuf.Internal.EnumLiteMap<
      TradingAccountKind> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TradingAccountKind>() {
          @java.lang.Override
          public TradingAccountKind findValueByNumber(int number) {
            return TradingAccountKind.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return TradingAccountKindVerifier.INSTANCE;
  }

  /**
   * isInRange is true exactly for 0 and 1, the numbers forNumber resolves.
   */
  private static final class TradingAccountKindVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TradingAccountKindVerifier();
             @java.lang.Override
             public boolean isInRange(int number) {
          return TradingAccountKind.forNumber(number) != null;
        }
      };

  private final int value;

  /**
   * Private constructor, so the two declared constants are the only instances.
   */
  private TradingAccountKind(int value) {
    this.value = value;
  }
}
