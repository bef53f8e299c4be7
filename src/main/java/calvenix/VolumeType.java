/*
 * Maps a volume unit's protobuf wire number to an enum constant and back. forNumber is the single
 * lookup: the value map and the verifier both delegate to it, so an unlisted number gives null
 * from the map and false from the verifier.
 */
package calvenix;

import com.google.protobuf.Internal;

/**
 * Volume unit of a symbol leverage response; only the value the app reads is listed (0, the unset value).
 */
public enum VolumeType
    implements Internal.EnumLite
{
    LOTS(0);

    public static final int LOTS_VALUE = 0;
    private static final Internal.EnumLiteMap<VolumeType> internalValueMap;
    private final int value;

    VolumeType(final int value) {
        this.value = value;
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<VolumeType>() {
            @Override
            public VolumeType findValueByNumber(final int n) {
                return VolumeType.forNumber(n);
            }
        };
    }

    /**
     * Any number other than 0 returns null instead of throwing, so callers must handle a null
     * result.
     */
    public static VolumeType forNumber(final int n) {
        switch (n) {
            case 0: return LOTS;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<VolumeType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return VolumeTypeVerifier.instance;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    private static final class VolumeTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier instance = new VolumeTypeVerifier();

        @Override
        public boolean isInRange(final int n) {
            // In range means exactly that forNumber finds a constant; here that is only 0.
            return VolumeType.forNumber(n) != null;
        }
    }

}
