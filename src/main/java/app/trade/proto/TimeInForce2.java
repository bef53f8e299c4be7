/*
 * Assigns the three time-in-force constants the numbers 1 to 3 and resolves numbers back to
 * constants. Both the value map and the verifier are built on forNumber.
 */
package app.trade.proto;

import com.google.protobuf.Internal;

public enum TimeInForce2
    implements Internal.EnumLite
{
    GOOD_TILL_DATE(1),
    GOOD_TILL_CANCEL(2),
    IMMEDIATE_OR_CANCEL(3);

    public static final int GOOD_TILL_CANCEL_VALUE = 2;
    public static final int GOOD_TILL_DATE_VALUE = 1;
    public static final int IMMEDIATE_OR_CANCEL_VALUE = 3;
    private static final Internal.EnumLiteMap<TimeInForce2> internalValueMap;
    private final int value;

    TimeInForce2(final int value) {
        this.value = value;
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<TimeInForce2>() {
            @Override
            public TimeInForce2 findValueByNumber(final int n) {
                return TimeInForce2.forNumber(n);
            }
        };
    }

    /**
     * Only 1, 2 and 3 resolve; 0, 4 and every other number return null, so callers must handle a
     * missing constant. For example, forNumber(3) is IMMEDIATE_OR_CANCEL.
     */
    public static TimeInForce2 forNumber(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 3: {
                return IMMEDIATE_OR_CANCEL;
            }
            case 2: {
                return GOOD_TILL_CANCEL;
            }
            case 1: {
                return GOOD_TILL_DATE;
            }
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return TimeInForceVerifier.instance;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Holds one shared, stateless instance; isInRange(n) is true exactly when n is 1, 2 or 3.
     */
    private static final class TimeInForceVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier instance = new TimeInForceVerifier();

        @Override
        public boolean isInRange(final int n) {
            return TimeInForce2.forNumber(n) != null;
        }
    }
}
