/*
 * Maps the three deal outcomes to and from their protobuf wire numbers 0 to 2, so a lite protobuf
 * message can store the outcome as an int and turn it back into a constant.
 */
package quote.model;

public enum DealResult
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>LOSS = 0;</code>
   */
  LOSS(0),
  /**
   * <code>BREAK_EVEN = 1;</code>
   */
  BREAK_EVEN(1),
  /**
   * <code>WIN = 2;</code>
   */
  WIN(2),
  ;

  /**
   * <code>LOSS = 0;</code>
   */
  public static final int LOSS_VALUE = 0;
  /**
   * <code>BREAK_EVEN = 1;</code>
   */
  public static final int BREAK_EVEN_VALUE = 1;
  /**
   * <code>WIN = 2;</code>
   */
  public static final int WIN_VALUE = 2;


  /**
   * Returns the number given to the constructor, which is what goes on the wire; LOSS gives 0.
   */
  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static DealResult forNumber(int value) {
    // Any number outside 0..2 yields null rather than an exception, e.g. forNumber(3) is null, so
    // callers must check the result.
    switch (value) {
      case 0: return LOSS;
      case 1: return BREAK_EVEN;
      case 2: return WIN;
      default: return null;
    }
  }

  private static final com.google.protobuf.Internal.EnumLiteMap<
      DealResult> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<DealResult>() {
          @java.lang.Override
          public DealResult findValueByNumber(int number) {
            return DealResult.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return DealResultVerifier.INSTANCE;
  }

  /**
   * isInRange reuses forNumber, so the numbers it accepts are exactly the switch cases above; a
   * new constant needs a case there as well.
   */
  private static final class DealResultVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DealResultVerifier();
             @java.lang.Override
             public boolean isInRange(int number) {
          return DealResult.forNumber(number) != null;
        }
      };

  private final int value;

  private DealResult(int value) {
    this.value = value;
  }
}
