/*
 * Maps order-status wire numbers to enum constants for the protobuf lite runtime. The value map
 * and the verifier both delegate to forNumber, whose switch is the one list of known numbers.
 */
package app.trade.proto;

import com.google.protobuf.Internal;

/**
 * Order statuses; only the value the app reads is listed.
 */
public enum OrderStatus
    implements Internal.EnumLite
{
    ORDER_STATUS_CREATED(0);

    public static final int ORDER_STATUS_CREATED_VALUE = 0;
    private static final Internal.EnumLiteMap<OrderStatus> internalValueMap;
    private final int value;

    OrderStatus(final int value) {
        this.value = value;
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<OrderStatus>() {
            @Override
            public OrderStatus findValueByNumber(final int n) {
                return OrderStatus.forNumber(n);
            }
        };
    }

    public static OrderStatus forNumber(final int n) {
        switch (n) {
            case 0: return ORDER_STATUS_CREATED;
            // Only 0 is known, so forNumber(1) returns null; callers must null-check before using
            // the constant.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<OrderStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return OrderStatusVerifier.instance;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    private static final class OrderStatusVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier instance = new OrderStatusVerifier();

        @Override
        public boolean isInRange(final int n) {
            // Built once as a static singleton; it checks range by a forNumber lookup, so it
            // agrees with the switch by construction.
            return OrderStatus.forNumber(n) != null;
        }
    }

}
