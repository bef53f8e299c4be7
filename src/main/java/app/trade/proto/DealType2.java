/*
 * Maps deal-type wire numbers to enum constants for the protobuf lite runtime, with forNumber as
 * the one lookup that the value map and the verifier reuse.
 */
package app.trade.proto;

import com.google.protobuf.Internal;

/**
 * Deal types (field 21 of a deal); only the value the app reads is listed.
 */
public enum DealType2
    implements Internal.EnumLite
{
    DEAL_TYPE_UNKNOWN(12);

    public static final int DEAL_TYPE_UNKNOWN_VALUE = 12;
    private static final Internal.EnumLiteMap<DealType2> internalValueMap;
    private final int value;

    DealType2(final int value) {
        this.value = value;
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<DealType2>() {
            @Override
            public DealType2 findValueByNumber(final int n) {
                return DealType2.forNumber(n);
            }
        };
    }

    public static DealType2 forNumber(final int n) {
        switch (n) {
            // The one known number is 12, not 0: forNumber(0) and forNumber(11) both return null,
            // and the verifier treats them as out of range.
            case 12: return DEAL_TYPE_UNKNOWN;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<DealType2> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return DealType2Verifier.instance;
    }

    @Override
    public final int getNumber() {
        // Returns the number given to the constructor, 12 for DEAL_TYPE_UNKNOWN, which is the
        // number the runtime writes for this constant.
        return this.value;
    }

    private static final class DealType2Verifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier instance = new DealType2Verifier();

        @Override
        public boolean isInRange(final int n) {
            return DealType2.forNumber(n) != null;
        }
    }

}
