package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import app.trade.proto.PayloadType;
import app.trade.proto.TimeFrame;

/*
 Request for fetching historical trend bars for a specified symbol name.
 */
public final class TrendbarListRequest extends GeneratedMessageLite implements ContainerWSTMessages$ProtoTrendbarListReqOrBuilder{
    public static final int FROMTIMESTAMP_FIELD_NUMBER = 4;
    public static final int PAYLOADTYPE_FIELD_NUMBER = 1;
    public static final int PERIOD_FIELD_NUMBER = 3;
    public static final int SYMBOLNAME_FIELD_NUMBER = 2;
    public static final int TOTIMESTAMP_FIELD_NUMBER = 5;
    private static final TrendbarListRequest DEFAULT_INSTANCE = new TrendbarListRequest();
    private static volatile Parser<TrendbarListRequest> PARSER = null;

    private int bitField0_;
    private long fromTimestamp_;
    private int payloadType_ = 480;
    private int period_ = 1;
    private long toTimestamp_;
    private String symbolName_ = "";


    private TrendbarListRequest(){
            }

    public static Builder newBuilder(){
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    static TrendbarListRequest getDefaultInstance(){
        return DEFAULT_INSTANCE;
    }

    private void setFromTimestamp(long fromTimestamp){
            bitField0_ |= 8;
            fromTimestamp_ = fromTimestamp;
    }

    private void setPayloadType(PayloadType payloadType){
            payloadType_ = payloadType.getNumber();
            bitField0_ |= 1;
    }

    private void setPeriod(TimeFrame timeFrame){
            period_ = timeFrame.getNumber();
            bitField0_ |= 4;
    }

    private void setSymbolName(String symbolName){
            symbolName.getClass();
            bitField0_ |= 2;
            symbolName_ = symbolName;
    }

    private void setToTimestamp(long toTimestamp){
            bitField0_ |= 16;
            toTimestamp_ = toTimestamp;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1){
            switch (method){
                    case NEW_MUTABLE_INSTANCE:
                            return new TrendbarListRequest();
                    case NEW_BUILDER:
                            return new Builder();
                    case BUILD_MESSAGE_INFO:
                            Object[] objects = new Object[]{"bitField0_", "payloadType_", PayloadType.internalGetVerifier(), "symbolName_", "period_", TimeFrame.internalGetVerifier(), "fromTimestamp_", "toTimestamp_"};
                            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u100c\0\u0002\u1008\u0001\u0003\u100c\u0002\u0004\u1002\u0003\u0005\u1002\u0004", objects);
                    case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                    case GET_PARSER:
                            Parser<TrendbarListRequest> parser = PARSER;
                            if (parser == null) {
                                    synchronized (TrendbarListRequest.class) {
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

    @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
    public long getFromTimestamp(){
            return fromTimestamp_;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
    public PayloadType getPayloadType(){
            PayloadType forNumber = PayloadType.forNumber(payloadType_);
            return forNumber == null ? PayloadType.PROTO_TRENDBAR_LIST_REQ : forNumber;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
    public TimeFrame getPeriod(){
            TimeFrame forNumber = TimeFrame.forNumber(period_);
            return forNumber == null ? TimeFrame.M1 : forNumber;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
    public String getSymbolName(){
            return symbolName_;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
    public ByteString getSymbolNameBytes(){
            return ByteString.copyFromUtf8(symbolName_);
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
    public long getToTimestamp(){
            return toTimestamp_;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
    public boolean hasFromTimestamp(){
            return (bitField0_ & 8) != 0;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
    public boolean hasPayloadType(){
            return (bitField0_ & 1) != 0;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
    public boolean hasPeriod(){
            return (bitField0_ & 4) != 0;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
    public boolean hasSymbolName(){
            return (bitField0_ & 2) != 0;
    }

    @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
    public boolean hasToTimestamp(){
            return (bitField0_ & 16) != 0;
    }

    static {
            GeneratedMessageLite.registerDefaultInstance(TrendbarListRequest.class, DEFAULT_INSTANCE);
    }

    static void assignFromTimestamp(TrendbarListRequest trendbarListRequest, long fromTimestamp) {
        trendbarListRequest.setFromTimestamp(fromTimestamp);
    }

    static void assignPayloadType(TrendbarListRequest trendbarListRequest, PayloadType payloadType) {
        trendbarListRequest.setPayloadType(payloadType);
    }

    static void assignPeriod(TrendbarListRequest trendbarListRequest, TimeFrame timeFrame) {
        trendbarListRequest.setPeriod(timeFrame);
    }

    static void assignSymbolName(TrendbarListRequest trendbarListRequest, String symbolName) {
        trendbarListRequest.setSymbolName(symbolName);
    }

    static void assignToTimestamp(TrendbarListRequest trendbarListRequest, long toTimestamp) {
        trendbarListRequest.setToTimestamp(toTimestamp);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ContainerWSTMessages$ProtoTrendbarListReqOrBuilder{
            private Builder() {
                    super(TrendbarListRequest.getDefaultInstance());
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
            public long getFromTimestamp() {
                    return ((TrendbarListRequest) instance).getFromTimestamp();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
            public PayloadType getPayloadType() {
                    return ((TrendbarListRequest) instance).getPayloadType();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
            public TimeFrame getPeriod() {
                    return ((TrendbarListRequest) instance).getPeriod();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
            public String getSymbolName() {
                    return ((TrendbarListRequest) instance).getSymbolName();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
            public ByteString getSymbolNameBytes() {
                    return ((TrendbarListRequest) instance).getSymbolNameBytes();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
            public long getToTimestamp() {
                    return ((TrendbarListRequest) instance).getToTimestamp();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
            public boolean hasFromTimestamp() {
                    return ((TrendbarListRequest) instance).hasFromTimestamp();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
            public boolean hasPayloadType() {
                    return ((TrendbarListRequest) instance).hasPayloadType();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
            public boolean hasPeriod() {
                    return ((TrendbarListRequest) instance).hasPeriod();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
            public boolean hasSymbolName() {
                    return ((TrendbarListRequest) instance).hasSymbolName();
            }

            @Override // ContainerWSTMessages$ProtoTrendbarListReqOrBuilder
            public boolean hasToTimestamp() {
                    return ((TrendbarListRequest) instance).hasToTimestamp();
            }

            public Builder setFromTimestamp(long fromTimestamp) {
                    copyOnWrite();
                    TrendbarListRequest.assignFromTimestamp((TrendbarListRequest) instance, fromTimestamp);
                    return this;
            }

            public Builder setPayloadType(PayloadType payloadType) {
                    copyOnWrite();
                    TrendbarListRequest.assignPayloadType((TrendbarListRequest) instance, payloadType);
                    return this;
            }

            public Builder setPeriod(TimeFrame timeFrame) {
                    copyOnWrite();
                    TrendbarListRequest.assignPeriod((TrendbarListRequest) instance, timeFrame);
                    return this;
            }

            public Builder setSymbolName(String symbolName) {
                    copyOnWrite();
                    TrendbarListRequest.assignSymbolName((TrendbarListRequest) instance, symbolName);
                    return this;
            }

            public Builder setToTimestamp(long toTimestamp) {
                    copyOnWrite();
                    TrendbarListRequest.assignToTimestamp((TrendbarListRequest) instance, toTimestamp);
                    return this;
            }
    }
}
