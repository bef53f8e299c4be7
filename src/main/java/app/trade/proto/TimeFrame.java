/*
 * Maps each time frame constant to the fixed integer it carries in protobuf messages, and maps
 * integers back to constants. forNumber is the single reverse lookup: the private value map and
 * the verifier both delegate to it. A number that forNumber does not list is therefore null to the
 * map and out of range to the verifier.
 */
package app.trade.proto;

import com.google.protobuf.Internal;

public enum TimeFrame
    implements Internal.EnumLite
{
    /**
     * Wire numbers do not follow declaration order, because M2, M3, M4, M10 and H12 carry 11
     * through 15. Sorting by ordinal() therefore gives a different order than sorting by
     * getNumber().
     */
    M1(1),
    M2(11),
    M3(12),
    M4(13),
    M5(2),
    M10(14),
    M15(3),
    M30(4),
    H1(5),
    H2(6),
    H4(7),
    H12(15),
    D1(8),
    W1(9),
    MN1(10);

    /**
     * Each constant must equal the number passed to the matching enum constructor above, and no
     * number may repeat. forNumber depends on that one-to-one match.
     */
    public static final int D1_VALUE = 8;
    public static final int H12_VALUE = 15;
    public static final int H1_VALUE = 5;
    public static final int H2_VALUE = 6;
    public static final int H4_VALUE = 7;
    public static final int M10_VALUE = 14;
    public static final int M15_VALUE = 3;
    public static final int M1_VALUE = 1;
    public static final int M2_VALUE = 11;
    public static final int M30_VALUE = 4;
    public static final int M3_VALUE = 12;
    public static final int M4_VALUE = 13;
    public static final int M5_VALUE = 2;
    public static final int MN1_VALUE = 10;
    public static final int W1_VALUE = 9;
    private static final Internal.EnumLiteMap<TimeFrame> internalValueMap;
    private final int value;

    TimeFrame(final int value) {
        this.value = value;
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<TimeFrame>() {
            @Override
            public TimeFrame findValueByNumber(final int n) {
                return TimeFrame.forNumber(n);
            }
        };
    }

    /**
     * Returns the constant whose wire number is n, or null for any number not listed, such as 0,
     * 16 or a negative value. For example, forNumber(11) gives M2 and forNumber(2) gives M5.
     */
    public static TimeFrame forNumber(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 15: {
                return H12;
            }
            case 14: {
                return M10;
            }
            case 13: {
                return M4;
            }
            case 12: {
                return M3;
            }
            case 11: {
                return M2;
            }
            case 10: {
                return MN1;
            }
            case 9: {
                return W1;
            }
            case 8: {
                return D1;
            }
            case 7: {
                return H4;
            }
            case 6: {
                return H2;
            }
            case 5: {
                return H1;
            }
            case 4: {
                return M30;
            }
            case 3: {
                return M15;
            }
            case 2: {
                return M5;
            }
            case 1: {
                return M1;
            }
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return TimeFrameVerifier.instance;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Gives protobuf a yes-or-no range check through one shared, stateless instance. isInRange(13)
     * is true because forNumber(13) is M4, while isInRange(0) is false.
     */
    private static final class TimeFrameVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier instance = new TimeFrameVerifier();

        @Override
        public boolean isInRange(final int n) {
            return TimeFrame.forNumber(n) != null;
        }
    }
}
