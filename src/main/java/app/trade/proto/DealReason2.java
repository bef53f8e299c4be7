/*
 * Maps deal-reason wire numbers to enum constants for the protobuf lite runtime. The value map and
 * the verifier both go through forNumber, and getNumber hands back the constructor argument. So
 * DEAL_REASON_CLIENT, its _VALUE constant and its switch case must all carry the same number.
 */
package app.trade.proto;

import com.google.protobuf.Internal;

/**
 * Deal reasons; only the value the app reads is listed.
 */
public enum DealReason2
    implements Internal.EnumLite
{
    DEAL_REASON_CLIENT(0);

    public static final int DEAL_REASON_CLIENT_VALUE = 0;
    private static final Internal.EnumLiteMap<DealReason2> internalValueMap;
    private final int value;

    DealReason2(final int value) {
        this.value = value;
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<DealReason2>() {
            @Override
            public DealReason2 findValueByNumber(final int n) {
                return DealReason2.forNumber(n);
            }
        };
    }

    public static DealReason2 forNumber(final int n) {
        switch (n) {
            case 0: return DEAL_REASON_CLIENT;
            // Unlisted numbers return null rather than throwing; with only 0 listed, forNumber(1)
            // is null and isInRange(1) is false.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<DealReason2> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return DealReason2Verifier.instance;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    private static final class DealReason2Verifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier instance = new DealReason2Verifier();

        @Override
        public boolean isInRange(final int n) {
            return DealReason2.forNumber(n) != null;
        }
    }

}
