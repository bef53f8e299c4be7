package app.util3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ByteArrayUtilsKt {

    /**
     * Returns the byte array on which the function is applied or an empty byte array if the former one is `null`.
     */
    @NotNull
    public static final byte[] orEmpty(@Nullable byte[] bytes) {
        // A null input gets a new empty array each call; a non-null array is returned as is.
        return bytes == null ? new byte[0] : bytes;
    }
}
