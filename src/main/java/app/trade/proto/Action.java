/*
 * A protobuf lite enum with one constant, DEAL_BUY for wire number 0. forNumber, the value map and
 * the verifier all resolve numbers through the same switch.
 */
package app.trade.proto;

import com.google.protobuf.Internal;

/**
 * Deal actions; only the value the app reads is listed.
 */
public enum Action
    implements Internal.EnumLite
{
    DEAL_BUY(0);

    public static final int DEAL_BUY_VALUE = 0;
    private static final Internal.EnumLiteMap<Action> internalValueMap;
    private final int value;

    Action(final int value) {
        this.value = value;
    }

    static {
        // Lets the protobuf runtime look up constants by number by delegating to forNumber.
        internalValueMap = new Internal.EnumLiteMap<Action>() {
            @Override
            public Action findValueByNumber(final int n) {
                return Action.forNumber(n);
            }
        };
    }

    /**
     * Returns null for every number except 0, so callers must handle a deal whose action number
     * has no constant here.
     */
    public static Action forNumber(final int n) {
        switch (n) {
            case 0: return DEAL_BUY;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<Action> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ActionVerifier.instance;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * isInRange accepts only numbers that forNumber maps to a constant, so the runtime treats
     * every other value as out of range.
     */
    private static final class ActionVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier instance = new ActionVerifier();

        @Override
        public boolean isInRange(final int n) {
            return Action.forNumber(n) != null;
        }
    }

}
