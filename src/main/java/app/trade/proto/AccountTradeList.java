package app.trade.proto;

import com.pelmemex.protocol.proto.invest.qx.common.model.AccountTradeListOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.List;

public final class AccountTradeList extends GeneratedMessageLite implements AccountTradeListOrBuilder
{
    private static final AccountTradeList DEFAULT_INSTANCE;
    public static final int PENDINGORDER_FIELD_NUMBER = 3;
    public static final int POSITION_FIELD_NUMBER = 2;
    private static volatile Parser<AccountTradeList> PARSER = null;
    public static final int TRADERID_FIELD_NUMBER = 1;
    private int bitField0_;
    private Internal.ProtobufList<SbOrder> pendingOrder_;
    private Internal.ProtobufList<Position2> position_;
    private long traderId_;

    static
    {
        DEFAULT_INSTANCE = new AccountTradeList();
        GeneratedMessageLite.registerDefaultInstance(AccountTradeList.class, DEFAULT_INSTANCE);
    }

    private AccountTradeList()
    {
        position_ = GeneratedMessageLite.emptyProtobufList();
        pendingOrder_ = GeneratedMessageLite.emptyProtobufList();
    }

    static AccountTradeList defaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
        switch (method)
        {
            default:
                throw new UnsupportedOperationException();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "traderId_", "position_", Position2.class, "pendingOrder_", SbOrder.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0002\0\u0001\u1002\0\u0002\u001b\u0003\u001b", objects);
            case NEW_BUILDER:
                return new AccountTradeListBuilder();
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null)
                    synchronized (AccountTradeList.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new AccountTradeList();
        }
    }

    @Override
    public SbOrder getPendingOrder(int index)
    {
        return pendingOrder_.get(index);
    }

    @Override
    public int getPendingOrderCount()
    {
        return pendingOrder_.size();
    }

    @Override
    public List<SbOrder> getPendingOrderList()
    {
        return pendingOrder_;
    }

    @Override
    public Position2 getPosition(int index)
    {
        return position_.get(index);
    }

    @Override
    public int getPositionCount()
    {
        return position_.size();
    }

    @Override
    public List<Position2> getPositionList()
    {
        return position_;
    }

    @Override
    public long getTraderId()
    {
        return traderId_;
    }

    @Override
    public boolean hasTraderId()
    {
        return (bitField0_ & 1) != 0;
    }

    public static final class AccountTradeListBuilder extends GeneratedMessageLite.Builder implements AccountTradeListOrBuilder
    {
        private AccountTradeListBuilder()
        {
            super(AccountTradeList.defaultInstance());
        }

        @Override
        public SbOrder getPendingOrder(int index)
        {
            return ((AccountTradeList) instance).getPendingOrder(index);
        }

        @Override
        public int getPendingOrderCount()
        {
            return ((AccountTradeList) instance).getPendingOrderCount();
        }

        @Override
        public List<SbOrder> getPendingOrderList()
        {
            return Collections.unmodifiableList(((AccountTradeList) instance).getPendingOrderList());
        }

        @Override
        public Position2 getPosition(int index)
        {
            return ((AccountTradeList) instance).getPosition(index);
        }

        @Override
        public int getPositionCount()
        {
            return ((AccountTradeList) instance).getPositionCount();
        }

        @Override
        public List<Position2> getPositionList()
        {
            return Collections.unmodifiableList(((AccountTradeList) instance).getPositionList());
        }

        @Override
        public long getTraderId()
        {
            return ((AccountTradeList) instance).getTraderId();
        }

        @Override
        public boolean hasTraderId()
        {
            return ((AccountTradeList) instance).hasTraderId();
        }
    }
}
