package quote.model;

/**
 * Each constant carries the number written on the wire; renumbering one would change how stored or
 * received messages decode.
 */
public enum ProtoChangeType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>PROTO_ADD = 0;</code>
   */
  PROTO_ADD(0),
  /**
   * <code>PROTO_UPDATE = 1;</code>
   */
  PROTO_UPDATE(1),
  /**
   * <code>PROTO_DELETE = 2;</code>
   */
  PROTO_DELETE(2),
  ;

  /**
   * <code>PROTO_ADD = 0;</code>
   */
  public static final int PROTO_ADD_VALUE = 0;
  /**
   * <code>PROTO_UPDATE = 1;</code>
   */
  public static final int PROTO_UPDATE_VALUE = 1;
  /**
   * <code>PROTO_DELETE = 2;</code>
   */
  public static final int PROTO_DELETE_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ProtoChangeType forNumber(int value) {
    // Must stay in step with the constants above; adding an entry without a case here makes its
    // number decode as null.
    switch (value) {
      case 0: return PROTO_ADD;
      case 1: return PROTO_UPDATE;
      case 2: return PROTO_DELETE;
      // Any number outside 0 to 2 gives null rather than an exception, so callers must check for
      // null.
      default: return null;
    }
  }

  private static final com.google.protobuf.Internal.EnumLiteMap<
      ProtoChangeType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ProtoChangeType>() {
          @java.lang.Override
          public ProtoChangeType findValueByNumber(int number) {
            return ProtoChangeType.forNumber(number);
          }
        };


  private final int value;

  private ProtoChangeType(int value) {
    this.value = value;
  }
}
