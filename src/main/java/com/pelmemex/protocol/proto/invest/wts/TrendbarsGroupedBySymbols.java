package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import app.trade.proto.Trendbar;

import java.util.Collections;
import java.util.List;

/*
 Trend bars grouped by symbol.
 */
public final class TrendbarsGroupedBySymbols extends GeneratedMessageLite implements ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsOrBuilder{
    public static final int ISREALTIME_FIELD_NUMBER = 3;
    public static final int SYMBOLNAME_FIELD_NUMBER = 1;
    public static final int TRENDBAR_FIELD_NUMBER = 2;
    private static final TrendbarsGroupedBySymbols DEFAULT_INSTANCE = new TrendbarsGroupedBySymbols();
    private static volatile Parser<TrendbarsGroupedBySymbols> PARSER = null;

    private int bitField0_;
    private boolean isRealTime_;
    private String symbolName_ = "";
    private Internal.ProtobufList<Trendbar> trendbar_ = emptyProtobufList();


    private TrendbarsGroupedBySymbols(){
            }

    static TrendbarsGroupedBySymbols getDefaultInstance(){
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1){
            switch (method){
                    case NEW_MUTABLE_INSTANCE:
                            return new TrendbarsGroupedBySymbols();
                    case NEW_BUILDER:
                            return new Builder();
                    case BUILD_MESSAGE_INFO:
                            Object[] objects = {"bitField0_", "symbolName_", "trendbar_", Trendbar.class, "isRealTime_"};
                            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1008\0\u0002\u001b\u0003\u1007\u0001", objects);
                    case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                    case GET_PARSER:
                            Parser<TrendbarsGroupedBySymbols> parser = PARSER;
                            if (parser == null) {
                                    synchronized (TrendbarsGroupedBySymbols.class) {
                                            parser = PARSER;
                                            if (parser == null) {
                                                    parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                                    PARSER = parser;
                                            }
                                    }
                            }
                            return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                            return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                            return null;
                    default:
                            throw new UnsupportedOperationException();
            }
    }

    @Override // ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsOrBuilder
    public boolean getIsRealTime() {
            return isRealTime_;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsOrBuilder
    public String getSymbolName() {
            return symbolName_;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsOrBuilder
    public ByteString getSymbolNameBytes() {
            return ByteString.copyFromUtf8(symbolName_);
    }

    @Override // ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsOrBuilder
    public Trendbar getTrendbar(int i) {
            return (Trendbar)trendbar_.get(i);
    }

    @Override // ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsOrBuilder
    public int getTrendbarCount() {
            return trendbar_.size();
    }

    @Override // ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsOrBuilder
    public List<Trendbar> getTrendbarList() {
            return trendbar_;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsOrBuilder
    public boolean hasIsRealTime() {
            return (bitField0_ & 2) != 0;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsOrBuilder
    public boolean hasSymbolName() {
            return (bitField0_ & 1) != 0;
    }

    static {
            GeneratedMessageLite.registerDefaultInstance(TrendbarsGroupedBySymbols.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsOrBuilder{
            private Builder() {
                    super(TrendbarsGroupedBySymbols.getDefaultInstance());
            }

            @Override // ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsOrBuilder
            public boolean getIsRealTime() {
                    return ((TrendbarsGroupedBySymbols) instance).getIsRealTime();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsOrBuilder
            public String getSymbolName() {
                    return ((TrendbarsGroupedBySymbols) instance).getSymbolName();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsOrBuilder
            public ByteString getSymbolNameBytes() {
                    return ((TrendbarsGroupedBySymbols) instance).getSymbolNameBytes();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsOrBuilder
            public Trendbar getTrendbar(int i) {
                    return ((TrendbarsGroupedBySymbols) instance).getTrendbar(i);
            }

            @Override // ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsOrBuilder
            public int getTrendbarCount() {
                    return ((TrendbarsGroupedBySymbols) instance).getTrendbarCount();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsOrBuilder
            public List<Trendbar> getTrendbarList() {
                    return Collections.unmodifiableList(((TrendbarsGroupedBySymbols) instance).getTrendbarList());
            }

            @Override // ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsOrBuilder
            public boolean hasIsRealTime() {
                    return ((TrendbarsGroupedBySymbols) instance).hasIsRealTime();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarsGroupedBySymbolsOrBuilder
            public boolean hasSymbolName() {
                    return ((TrendbarsGroupedBySymbols) instance).hasSymbolName();
            }
    }
}
