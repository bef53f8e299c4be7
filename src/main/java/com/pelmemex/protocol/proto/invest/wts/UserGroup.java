package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import quote.model.HedgingType;

/*
 Group parameters
 */
public final class UserGroup extends GeneratedMessageLite implements ContainerWSTMessages$ProtoUserGroupOrBuilder{
    public static final int CURRENCY_FIELD_NUMBER = 3;
    public static final int MARGINMODE_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 1;
    private static final UserGroup DEFAULT_INSTANCE = new UserGroup();
    private static volatile Parser<UserGroup> PARSER = null;

    private int bitField0_;
    private String currency_ = "";
    private int marginMode_;
    private String name_ = "";
    private byte memoizedIsInitialized = 2;


    private UserGroup(){
            }

    static UserGroup getDefaultInstance(){
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1){
            switch (method){
                    case NEW_MUTABLE_INSTANCE:
                            return new UserGroup();
                    case NEW_BUILDER:
                            return new Builder();
                    case BUILD_MESSAGE_INFO:
                            Object[] objects = {"bitField0_", "name_", "marginMode_", HedgingType.internalGetVerifier(), "currency_"};
                            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0001\u0001\u1508\0\u0002\u100c\u0001\u0003\u1008\u0002", objects);
                    case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                    case GET_PARSER:
                            Parser<UserGroup> parser = PARSER;
                            if (parser == null) {
                                    synchronized (UserGroup.class) {
                                            parser = PARSER;
                                            if (parser == null) {
                                                    parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                                    PARSER = parser;
                                            }
                                    }
                            }
                            return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                            return Byte.valueOf(this.memoizedIsInitialized);
                    case SET_MEMOIZED_IS_INITIALIZED:
                            this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                            return null;
                    default:
                            throw new UnsupportedOperationException();
            }
    }

    @Override // ContainerWSTMessages$ProtoUserGroupOrBuilder
    public String getCurrency() {
            return currency_;
    }

    @Override // ContainerWSTMessages$ProtoUserGroupOrBuilder
    public ByteString getCurrencyBytes() {
            return ByteString.copyFromUtf8(currency_);
    }

    @Override // ContainerWSTMessages$ProtoUserGroupOrBuilder
    public HedgingType getMarginMode() {
            HedgingType forNumber = HedgingType.forNumber(marginMode_);
            return forNumber == null ? HedgingType.HEDGING : forNumber;
    }

    @Override // ContainerWSTMessages$ProtoUserGroupOrBuilder
    public String getName() {
            return name_;
    }

    @Override // ContainerWSTMessages$ProtoUserGroupOrBuilder
    public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
    }

    @Override // ContainerWSTMessages$ProtoUserGroupOrBuilder
    public boolean hasCurrency() {
            return (bitField0_ & 4) != 0;
    }

    @Override // ContainerWSTMessages$ProtoUserGroupOrBuilder
    public boolean hasMarginMode() {
            return (bitField0_ & 2) != 0;
    }

    @Override // ContainerWSTMessages$ProtoUserGroupOrBuilder
    public boolean hasName() {
            return (bitField0_ & 1) != 0;
    }

    static {
            GeneratedMessageLite.registerDefaultInstance(UserGroup.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ContainerWSTMessages$ProtoUserGroupOrBuilder{
            private Builder() {
                    super(UserGroup.getDefaultInstance());
            }

            @Override // ContainerWSTMessages$ProtoUserGroupOrBuilder
            public String getCurrency() {
                    return ((UserGroup) instance).getCurrency();
            }

            @Override // ContainerWSTMessages$ProtoUserGroupOrBuilder
            public ByteString getCurrencyBytes() {
                    return ((UserGroup) instance).getCurrencyBytes();
            }

            @Override // ContainerWSTMessages$ProtoUserGroupOrBuilder
            public HedgingType getMarginMode() {
                    return ((UserGroup) instance).getMarginMode();
            }

            @Override // ContainerWSTMessages$ProtoUserGroupOrBuilder
            public String getName() {
                    return ((UserGroup) instance).getName();
            }

            @Override // ContainerWSTMessages$ProtoUserGroupOrBuilder
            public ByteString getNameBytes() {
                    return ((UserGroup) instance).getNameBytes();
            }

            @Override // ContainerWSTMessages$ProtoUserGroupOrBuilder
            public boolean hasCurrency() {
                    return ((UserGroup) instance).hasCurrency();
            }

            @Override // ContainerWSTMessages$ProtoUserGroupOrBuilder
            public boolean hasMarginMode() {
                    return ((UserGroup) instance).hasMarginMode();
            }

            @Override // ContainerWSTMessages$ProtoUserGroupOrBuilder
            public boolean hasName() {
                    return ((UserGroup) instance).hasName();
            }
    }
}
