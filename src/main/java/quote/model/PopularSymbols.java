package quote.model;

import com.pelmemex.protocol.proto.invest.wts.ContainerWSTModel$ProtoPopularSymbolsOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class PopularSymbols extends
    com.google.protobuf.GeneratedMessageLite<
        PopularSymbols, PopularSymbols.Builder> implements
    ContainerWSTModel$ProtoPopularSymbolsOrBuilder {
  private PopularSymbols() {
    listKey_ = "";
    symbols_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int LISTKEY_FIELD_NUMBER = 1;
  private String listKey_;
  @java.lang.Override
  public boolean hasListKey() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public String getListKey() {
    return listKey_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getListKeyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(listKey_);
  }

  public static final int SYMBOLS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<String> symbols_;
  @java.lang.Override
  public java.util.List<String>
      getSymbolsList() {
    return symbols_;
  }
  @java.lang.Override
  public int getSymbolsCount() {
    return symbols_.size();
  }
  @java.lang.Override
  public String getSymbols(int index) {
    return symbols_.get(index);
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSymbolsBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(symbols_.get(index));
  }

  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PopularSymbols();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "listKey_",
            "symbols_",
          };
          // Encoded field layout read by the lite runtime
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000" +
              "\u0002\u001a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PopularSymbols> parser = PARSER;
        if (parser == null) {
          synchronized (PopularSymbols.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PopularSymbols>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final PopularSymbols DEFAULT_INSTANCE;
  static {
    PopularSymbols defaultInstance = new PopularSymbols();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PopularSymbols.class, defaultInstance);
  }

  static PopularSymbols getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PopularSymbols> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PopularSymbols, Builder> implements
      ContainerWSTModel$ProtoPopularSymbolsOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    @java.lang.Override
    public boolean hasListKey() {
      return instance.hasListKey();
    }
    @java.lang.Override
    public String getListKey() {
      return instance.getListKey();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getListKeyBytes() {
      return instance.getListKeyBytes();
    }

    @java.lang.Override
    public java.util.List<String>
        getSymbolsList() {
      return java.util.Collections.unmodifiableList(
          instance.getSymbolsList());
    }
    @java.lang.Override
    public int getSymbolsCount() {
      return instance.getSymbolsCount();
    }
    @java.lang.Override
    public String getSymbols(int index) {
      return instance.getSymbols(index);
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSymbolsBytes(int index) {
      return instance.getSymbolsBytes(index);
    }
  }

}
