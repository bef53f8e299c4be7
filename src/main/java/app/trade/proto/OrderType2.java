/*
 * Maps order-type wire numbers to enum constants for the protobuf lite runtime and back. The
 * anonymous value map and the verifier both delegate to forNumber, and getNumber returns the
 * constructor argument. Each constant's number, its _VALUE field and its switch case must
 * therefore agree.
 */
package app.trade.proto;

import com.google.protobuf.Internal;

/**
 * Order types; only the values the app reads and sets are listed.
 */
public enum OrderType2
    implements Internal.EnumLite
{
    MARKET(1),
    LIMIT(2),
    STOP(3);

    public static final int MARKET_VALUE = 1;
    public static final int LIMIT_VALUE = 2;
    public static final int STOP_VALUE = 3;
    private static final Internal.EnumLiteMap<OrderType2> internalValueMap;
    private final int value;

    OrderType2(final int value) {
        this.value = value;
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<OrderType2>() {
            @Override
            public OrderType2 findValueByNumber(final int n) {
                return OrderType2.forNumber(n);
            }
        };
    }

    public static OrderType2 forNumber(final int n) {
        switch (n) {
            case 1: return MARKET;
            case 2: return LIMIT;
            case 3: return STOP;
            // Numbers outside 1 to 3, such as 0 or 4, return null rather than a constant, so a
            // zero order type is never read as MARKET, and isInRange reports it as false.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<OrderType2> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return OrderType2Verifier.instance;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    private static final class OrderType2Verifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier instance = new OrderType2Verifier();

        @Override
        public boolean isInRange(final int n) {
            return OrderType2.forNumber(n) != null;
        }
    }

}
