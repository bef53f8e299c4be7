/*
 * Maps error-code wire numbers to enum constants for the protobuf lite runtime. forNumber is the
 * single lookup behind both the value map and the verifier, so only numbers listed in its switch
 * are known.
 */
package app.trade.proto;

import com.google.protobuf.Internal;

/**
 * Error codes of the trading protocol; only the value the app reads is listed (0, the unset error code).
 */
public enum ErrorCode2
    implements Internal.EnumLite
{
    UNKNOWN_ERROR(0);

    public static final int UNKNOWN_ERROR_VALUE = 0;
    private static final Internal.EnumLiteMap<ErrorCode2> internalValueMap;
    private final int value;

    ErrorCode2(final int value) {
        this.value = value;
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<ErrorCode2>() {
            @Override
            public ErrorCode2 findValueByNumber(final int n) {
                return ErrorCode2.forNumber(n);
            }
        };
    }

    public static ErrorCode2 forNumber(final int n) {
        switch (n) {
            case 0: return UNKNOWN_ERROR;
            // Any nonzero code, say 5, yields null here and false from isInRange. A caller reading
            // such a number through forNumber gets null rather than a constant.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<ErrorCode2> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ErrorCode2Verifier.instance;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    private static final class ErrorCode2Verifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier instance = new ErrorCode2Verifier();

        @Override
        public boolean isInRange(final int n) {
            return ErrorCode2.forNumber(n) != null;
        }
    }

}
