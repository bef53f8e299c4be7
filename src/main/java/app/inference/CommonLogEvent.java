/*
 * Holds an immutable snapshot of five optional logging values: a duration in microseconds, a
 * ModelType category and three Boolean flags for legacy, cached and success.
 * CommonLogEventBuilder.build creates it, and any value left unset on the builder reads back as
 * null from the matching getter.
 */
package app.inference;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcz;

public final class CommonLogEvent {

    @Nullable
    private final Boolean cached;
    @Nullable
    private final Boolean successful;
    @Nullable
    private final Long durationMicros;
    @Nullable
    private final ModelType category;
    @Nullable
    private final Boolean legacy;

    /**
     * Copies each value through the builder's static accessors, so later setter calls on the
     * builder do not change this event; the marker argument is never read.
     */
    CommonLogEvent(CommonLogEventBuilder commonLogEventBuilder, ReservedTypeF marker) {
        this.durationMicros = CommonLogEventBuilder.getDurationMicros(commonLogEventBuilder);
        this.category = CommonLogEventBuilder.getCategory(commonLogEventBuilder);
        this.legacy = CommonLogEventBuilder.getLegacy(commonLogEventBuilder);
        this.cached = CommonLogEventBuilder.getCached(commonLogEventBuilder);
        this.successful = CommonLogEventBuilder.getSuccessful(commonLogEventBuilder);
    }

    @Nullable
    @zzcz(zza = 2)
    public final ModelType getCategory() {
        return this.category;
    }

    @Nullable
    @zzcz(zza = 4)
    public final Boolean getCached() {
        return this.cached;
    }

    @Nullable
    @zzcz(zza = 5)
    public final Boolean getSuccessful() {
        return this.successful;
    }

    @Nullable
    @zzcz(zza = 3)
    public final Boolean getLegacy() {
        return this.legacy;
    }

    @Nullable
    @zzcz(zza = 1)
    public final Long getDurationMicros() {
        return this.durationMicros;
    }
}
