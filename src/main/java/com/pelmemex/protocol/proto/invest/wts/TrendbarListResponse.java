package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.trade.proto.PayloadType;
import app.trade.proto.TimeFrame;
import app.trade.proto.Trendbar;

import java.util.Collections;
import java.util.List;

/*
 Response for a trend bar list request.
 */
public final class TrendbarListResponse extends GeneratedMessageLite implements ContainerWSTMessages$ProtoTrendbarListResOrBuilder{
    public static final int HASMORE_FIELD_NUMBER = 3;
    public static final int ISREALTIME_FIELD_NUMBER = 6;
    public static final int PAYLOADTYPE_FIELD_NUMBER = 1;
    public static final int PERIOD_FIELD_NUMBER = 5;
    public static final int SYMBOLNAME_FIELD_NUMBER = 4;
    public static final int TRENDBAR_FIELD_NUMBER = 2;
    private static final TrendbarListResponse DEFAULT_INSTANCE = new TrendbarListResponse();
    private static volatile Parser<TrendbarListResponse> PARSER = null;

    private int bitField0_;
    private boolean hasMore_;
    private boolean isRealTime_;
    private int payloadType_ = 481;
    private int period_ = 1;
    private String symbolName_ = "";
    private Internal.ProtobufList<Trendbar> trendbar_ = emptyProtobufList();


    private TrendbarListResponse(){
            }

    static TrendbarListResponse getDefaultInstance(){
        return DEFAULT_INSTANCE;
    }

    public static TrendbarListResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException{
        return (TrendbarListResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1){
            switch (method){
                    case NEW_MUTABLE_INSTANCE:
                            return new TrendbarListResponse();
                    case NEW_BUILDER:
                            return new Builder();
                    case BUILD_MESSAGE_INFO:
                            Object[] objects = {"bitField0_", "payloadType_", PayloadType.internalGetVerifier(), "trendbar_", Trendbar.class, "hasMore_", "symbolName_", "period_", TimeFrame.internalGetVerifier(), "isRealTime_"};
                            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\u0001\0\u0001\u100c\0\u0002\u001b\u0003\u1007\u0001\u0004\u1008\u0002\u0005\u100c\u0003\u0006\u1007\u0004", objects);
                    case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                    case GET_PARSER:
                            Parser<TrendbarListResponse> parser = PARSER;
                            if (parser == null) {
                                    synchronized (TrendbarListResponse.class) {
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

    @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
    public boolean getHasMore() {
            return hasMore_;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
    public boolean getIsRealTime() {
            return isRealTime_;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
    public PayloadType getPayloadType() {
            PayloadType forNumber = PayloadType.forNumber(payloadType_);
            return forNumber == null ? PayloadType.PROTO_TRENDBAR_LIST_RES : forNumber;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
    public TimeFrame getPeriod() {
            TimeFrame forNumber = TimeFrame.forNumber(period_);
            return forNumber == null ? TimeFrame.M1 : forNumber;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
    public String getSymbolName() {
            return symbolName_;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
    public ByteString getSymbolNameBytes() {
            return ByteString.copyFromUtf8(symbolName_);
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
    public Trendbar getTrendbar(int i) {
            return (Trendbar)trendbar_.get(i);
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
    public int getTrendbarCount() {
            return trendbar_.size();
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
    public List<Trendbar> getTrendbarList() {
            return trendbar_;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
    public boolean hasHasMore() {
            return (bitField0_ & 2) != 0;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
    public boolean hasIsRealTime() {
            return (bitField0_ & 16) != 0;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
    public boolean hasPayloadType() {
            return (bitField0_ & 1) != 0;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
    public boolean hasPeriod() {
            return (bitField0_ & 8) != 0;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
    public boolean hasSymbolName() {
            return (bitField0_ & 4) != 0;
    }

    static {
            GeneratedMessageLite.registerDefaultInstance(TrendbarListResponse.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ContainerWSTMessages$ProtoTrendbarListResOrBuilder{
            private Builder() {
                    super(TrendbarListResponse.getDefaultInstance());
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
            public boolean getHasMore() {
                    return ((TrendbarListResponse) instance).getHasMore();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
            public boolean getIsRealTime() {
                    return ((TrendbarListResponse) instance).getIsRealTime();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
            public PayloadType getPayloadType() {
                    return ((TrendbarListResponse) instance).getPayloadType();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
            public TimeFrame getPeriod() {
                    return ((TrendbarListResponse) instance).getPeriod();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
            public String getSymbolName() {
                    return ((TrendbarListResponse) instance).getSymbolName();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
            public ByteString getSymbolNameBytes() {
                    return ((TrendbarListResponse) instance).getSymbolNameBytes();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
            public Trendbar getTrendbar(int i) {
                    return ((TrendbarListResponse) instance).getTrendbar(i);
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
            public int getTrendbarCount() {
                    return ((TrendbarListResponse) instance).getTrendbarCount();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
            public List<Trendbar> getTrendbarList() {
                    return Collections.unmodifiableList(((TrendbarListResponse) instance).getTrendbarList());
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
            public boolean hasHasMore() {
                    return ((TrendbarListResponse) instance).hasHasMore();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
            public boolean hasIsRealTime() {
                    return ((TrendbarListResponse) instance).hasIsRealTime();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
            public boolean hasPayloadType() {
                    return ((TrendbarListResponse) instance).hasPayloadType();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
            public boolean hasPeriod() {
                    return ((TrendbarListResponse) instance).hasPeriod();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListResOrBuilder
            public boolean hasSymbolName() {
                    return ((TrendbarListResponse) instance).hasSymbolName();
            }
    }
}
