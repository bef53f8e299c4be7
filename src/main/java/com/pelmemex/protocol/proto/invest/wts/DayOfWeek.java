/*
 * Maps the trading schedule's day numbers to enum constants and back, as protobuf lite's enum
 * contract needs. forNumber is the one lookup: the value map and the verifier both call it, so
 * they always agree on which numbers are known. getNumber returns the number each constant was
 * built with.
 */
package com.pelmemex.protocol.proto.invest.wts;

import com.google.protobuf.Internal;

/**
 * Day of a trading schedule entry; SUNDAY is 0, as the server sends it.
 */
public enum DayOfWeek
    implements Internal.EnumLite
{
    SUNDAY(0),
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6);

    /**
     * These constants must match the constructor arguments and the forNumber cases, or lookups and
     * getNumber would disagree.
     */
    public static final int SUNDAY_VALUE = 0;
    public static final int MONDAY_VALUE = 1;
    public static final int TUESDAY_VALUE = 2;
    public static final int WEDNESDAY_VALUE = 3;
    public static final int THURSDAY_VALUE = 4;
    public static final int FRIDAY_VALUE = 5;
    public static final int SATURDAY_VALUE = 6;
    private static final Internal.EnumLiteMap<DayOfWeek> internalValueMap;
    private final int value;

    DayOfWeek(final int value) {
        this.value = value;
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<DayOfWeek>() {
            @Override
            public DayOfWeek findValueByNumber(final int n) {
                return DayOfWeek.forNumber(n);
            }
        };
    }

    public static DayOfWeek forNumber(final int n) {
        switch (n) {
            case 0: return SUNDAY;
            case 1: return MONDAY;
            case 2: return TUESDAY;
            case 3: return WEDNESDAY;
            case 4: return THURSDAY;
            case 5: return FRIDAY;
            case 6: return SATURDAY;
            // A number outside 0..6, such as 7 or -1, gives null rather than throwing, so callers
            // must handle an unknown day.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<DayOfWeek> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return DayOfWeekVerifier.instance;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    private static final class DayOfWeekVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier instance = new DayOfWeekVerifier();

        @Override
        public boolean isInRange(final int n) {
            // This is true only for 0 through 6, because forNumber returns null for any other
            // number.
            return DayOfWeek.forNumber(n) != null;
        }
    }

}
