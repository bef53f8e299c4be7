/*
 * Maps deal-entry wire numbers to enum constants for the protobuf lite runtime. forNumber holds
 * the only switch, and the anonymous value map and the verifier both call it. A new constant
 * therefore needs its own case there too, or lookups of its number return null.
 */
package app.trade.proto;

import com.google.protobuf.Internal;

/**
 * Deal entries; only the value the app reads is listed.
 */
public enum DealEntry2
    implements Internal.EnumLite
{
    ENTRY_IN(0);

    public static final int ENTRY_IN_VALUE = 0;
    private static final Internal.EnumLiteMap<DealEntry2> internalValueMap;
    private final int value;

    DealEntry2(final int value) {
        this.value = value;
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<DealEntry2>() {
            @Override
            public DealEntry2 findValueByNumber(final int n) {
                return DealEntry2.forNumber(n);
            }
        };
    }

    public static DealEntry2 forNumber(final int n) {
        switch (n) {
            case 0: return ENTRY_IN;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<DealEntry2> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return DealEntry2Verifier.instance;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    private static final class DealEntry2Verifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier instance = new DealEntry2Verifier();

        @Override
        public boolean isInRange(final int n) {
            // True for 0 alone; 1, for instance, gives null from forNumber and so counts as out of
            // range.
            return DealEntry2.forNumber(n) != null;
        }
    }

}
