/*
 * Maps payload-type numbers of the trading protocol to enum constants for the protobuf lite
 * runtime and back. forNumber is the one lookup, and the value map and the verifier both delegate
 * to it, so a number counts as known only when its case appears in the switch. getNumber returns
 * the constructor argument, which each _VALUE constant repeats.
 */
package app.trade.proto;

import com.google.protobuf.Internal;

/**
 * Payload types of the trading protocol. Only the values the app uses are listed; each number is
 * the one the app sends or reads for that message (the literal payload types in
 * SolaceRepositoryImpl and the defaults of the generated messages).
 */
public enum PayloadType
    implements Internal.EnumLite
{
    /**
     * In each listed request and response pair, the response number is the request number plus
     * one: 480 and 481, 810 and 811, 866 and 867, 868 and 869.
     */
    PROTO_SUCCESS_RES(139),
    PROTO_TRENDBAR_LIST_REQ(480),
    PROTO_TRENDBAR_LIST_RES(481),
    PROTO_SB_AMEND_POSITION_STOPLOSS_TAKE_REQ(804),
    PROTO_SB_MARGIN_REQ(810),
    PROTO_SB_MARGIN_RES(811),
    PROTO_SB_SYMBOL_LEVERAGE_RES(813),
    PROTO_SB_SETTINGS_GET_REQ(866),
    PROTO_SB_SETTINGS_GET_RES(867),
    PROTO_SB_SETTINGS_SET_REQ(868),
    PROTO_SB_SETTINGS_SET_RES(869);

    public static final int PROTO_SUCCESS_RES_VALUE = 139;
    public static final int PROTO_TRENDBAR_LIST_REQ_VALUE = 480;
    public static final int PROTO_TRENDBAR_LIST_RES_VALUE = 481;
    public static final int PROTO_SB_AMEND_POSITION_STOPLOSS_TAKE_REQ_VALUE = 804;
    public static final int PROTO_SB_MARGIN_REQ_VALUE = 810;
    public static final int PROTO_SB_MARGIN_RES_VALUE = 811;
    public static final int PROTO_SB_SYMBOL_LEVERAGE_RES_VALUE = 813;
    public static final int PROTO_SB_SETTINGS_GET_REQ_VALUE = 866;
    public static final int PROTO_SB_SETTINGS_GET_RES_VALUE = 867;
    public static final int PROTO_SB_SETTINGS_SET_REQ_VALUE = 868;
    public static final int PROTO_SB_SETTINGS_SET_RES_VALUE = 869;
    /**
     * Holds the anonymous map built in the static block below; internalGetValueMap returns this
     * same instance on every call.
     */
    private static final Internal.EnumLiteMap<PayloadType> internalValueMap;
    private final int value;

    PayloadType(final int value) {
        this.value = value;
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<PayloadType>() {
            @Override
            public PayloadType findValueByNumber(final int n) {
                return PayloadType.forNumber(n);
            }
        };
    }

    /**
     * The numbers are sparse, from 139 to 869, and each is matched by its own case. A gap such as
     * 805 or 812 falls to the default and yields null.
     */
    public static PayloadType forNumber(final int n) {
        switch (n) {
            case 139: return PROTO_SUCCESS_RES;
            case 480: return PROTO_TRENDBAR_LIST_REQ;
            case 481: return PROTO_TRENDBAR_LIST_RES;
            case 804: return PROTO_SB_AMEND_POSITION_STOPLOSS_TAKE_REQ;
            case 810: return PROTO_SB_MARGIN_REQ;
            case 811: return PROTO_SB_MARGIN_RES;
            case 813: return PROTO_SB_SYMBOL_LEVERAGE_RES;
            case 866: return PROTO_SB_SETTINGS_GET_REQ;
            case 867: return PROTO_SB_SETTINGS_GET_RES;
            case 868: return PROTO_SB_SETTINGS_SET_REQ;
            case 869: return PROTO_SB_SETTINGS_SET_RES;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<PayloadType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PayloadTypeVerifier.instance;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    private static final class PayloadTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier instance = new PayloadTypeVerifier();

        @Override
        public boolean isInRange(final int n) {
            // Reports, say, 139 as in range and 140 as not, because it simply asks forNumber for a
            // constant.
            return PayloadType.forNumber(n) != null;
        }
    }

}
