/*
 * Holds five optional detection settings, namely an image source, fast, low-light and tracking
 * flags and a timeout, copied out of a ResultBuilder when ResultBuilder.build() creates the
 * object. Every field is final and may be null when the builder never set it, so callers of the
 * getters must handle null.
 */
package app.barcode;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdj;

public final class DetectionResult {
    private final ImageSource imageSource;
    private final Boolean enableFast;
    private final Boolean enableLowLight;
    private final Boolean enableTracking;
    private final Long timeoutMillis;

    /**
     * Reads the builder through its static accessors once, so setter calls made on the builder
     * afterwards do not change this result; the second argument is never read.
     */
    DetectionResult(ResultBuilder builder, ResultBase2 ignored) {
        this.timeoutMillis = ResultBuilder.getTimeoutMillis(builder);
        this.imageSource = ResultBuilder.getImageSource(builder);
        this.enableTracking = ResultBuilder.getEnableTracking(builder);
        this.enableFast = ResultBuilder.getEnableFast(builder);
        this.enableLowLight = ResultBuilder.getEnableLowLight(builder);
    }

    /**
     * Returns null when setImageSource was never called or was given null.
     */
    @Nullable
    @zzdj(zza = 2)
    public final ImageSource getImageSource() {
        return this.imageSource;
    }

    @Nullable
    @zzdj(zza = 4)
    public final Boolean getEnableFast() {
        return this.enableFast;
    }

    @Nullable
    @zzdj(zza = 5)
    public final Boolean getEnableLowLight() {
        return this.enableLowLight;
    }

    @Nullable
    @zzdj(zza = 3)
    public final Boolean getEnableTracking() {
        return this.enableTracking;
    }

    /**
     * Always non-negative when set, since the builder clears the sign bit before storing it.
     */
    @Nullable
    @zzdj(zza = 1)
    public final Long getTimeoutMillis() {
        return this.timeoutMillis;
    }
}
