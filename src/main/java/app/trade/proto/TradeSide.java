/*
 * Holds the two trade sides, BUY as 1 and SELL as 2, and converts numbers back to them when
 * protobuf messages are parsed.
 */
package app.trade.proto;

import com.google.protobuf.Internal;

public enum TradeSide
    implements Internal.EnumLite
{
    BUY(1),
    SELL(2);

    public static final int BUY_VALUE = 1;
    public static final int SELL_VALUE = 2;
    private static final Internal.EnumLiteMap<TradeSide> internalValueMap;
    private final int value;

    TradeSide(final int value) {
        this.value = value;
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<TradeSide>() {
            @Override
            public TradeSide findValueByNumber(final int n) {
                return TradeSide.forNumber(n);
            }
        };
    }

    /**
     * Returns null for any number other than 1 or 2. SwapDetails.getTradeSide turns that null into
     * BUY, so an unknown side reads as BUY there.
     */
    public static TradeSide forNumber(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 2: {
                return SELL;
            }
            case 1: {
                return BUY;
            }
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return TradeSideVerifier.instance;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * SwapDetails passes this verifier to its message info, so isInRange decides which tradeSide
     * numbers count as known. For example, 2 passes and 3 does not.
     */
    private static final class TradeSideVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier instance = new TradeSideVerifier();

        @Override
        public boolean isInRange(final int n) {
            return TradeSide.forNumber(n) != null;
        }
    }

}
