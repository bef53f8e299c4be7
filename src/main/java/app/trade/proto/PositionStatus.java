/*
 * Maps position-status wire numbers to enum constants for the protobuf lite runtime. forNumber is
 * the single lookup, reused by the value map and by the verifier singleton.
 */
package app.trade.proto;

import com.google.protobuf.Internal;

/**
 * Position statuses; only the value the app reads is listed.
 */
public enum PositionStatus
    implements Internal.EnumLite
{
    POSITION_STATUS_OPEN(1);

    public static final int POSITION_STATUS_OPEN_VALUE = 1;
    private static final Internal.EnumLiteMap<PositionStatus> internalValueMap;
    private final int value;

    PositionStatus(final int value) {
        this.value = value;
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<PositionStatus>() {
            @Override
            public PositionStatus findValueByNumber(final int n) {
                return PositionStatus.forNumber(n);
            }
        };
    }

    public static PositionStatus forNumber(final int n) {
        switch (n) {
            // The only known status is 1, so a status of 0 or 2 gives null here and false from
            // isInRange; code reading a status must handle null.
            case 1: return POSITION_STATUS_OPEN;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<PositionStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PositionStatusVerifier.instance;
    }

    @Override
    public final int getNumber() {
        // Returns the constructor's number, 1 for POSITION_STATUS_OPEN, matching
        // POSITION_STATUS_OPEN_VALUE.
        return this.value;
    }

    private static final class PositionStatusVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier instance = new PositionStatusVerifier();

        @Override
        public boolean isInRange(final int n) {
            return PositionStatus.forNumber(n) != null;
        }
    }

}
