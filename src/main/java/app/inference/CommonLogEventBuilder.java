/*
 * Collects the optional fields of a CommonLogEvent through chained setters that each return this
 * builder. build hands the builder to the event constructor, which pulls the values back out
 * through the package-private static accessors; the builder can keep being changed and built
 * again.
 */
package app.inference;

import androidx.annotation.Nullable;

public final class CommonLogEventBuilder {

    @Nullable
    private Boolean cached;
    @Nullable
    private Boolean successful;
    @Nullable
    private Long durationMicros;
    @Nullable
    private ModelType category;
    @Nullable
    private Boolean legacy;

    @Nullable
    static ModelType getCategory(CommonLogEventBuilder commonLogEventBuilder) {
        return commonLogEventBuilder.category;
    }

    @Nullable
    static Boolean getCached(CommonLogEventBuilder commonLogEventBuilder) {
        return commonLogEventBuilder.cached;
    }

    @Nullable
    static Boolean getSuccessful(CommonLogEventBuilder commonLogEventBuilder) {
        return commonLogEventBuilder.successful;
    }

    @Nullable
    static Boolean getLegacy(CommonLogEventBuilder commonLogEventBuilder) {
        return commonLogEventBuilder.legacy;
    }

    @Nullable
    static Long getDurationMicros(CommonLogEventBuilder commonLogEventBuilder) {
        return commonLogEventBuilder.durationMicros;
    }

    public final CommonLogEventBuilder setCached(Boolean bool) {
        this.cached = bool;
        return this;
    }

    public final CommonLogEventBuilder setSuccessful(Boolean bool) {
        this.successful = bool;
        return this;
    }

    public final CommonLogEventBuilder setDurationMicros(Long l) {
        // Clears the sign bit so the stored duration is never negative: 1500 stays 1500, while -5
        // becomes 9223372036854775803. Passing null throws a NullPointerException when the value
        // is unboxed.
        this.durationMicros = l & Long.MAX_VALUE;
        return this;
    }

    public final CommonLogEventBuilder setCategory(ModelType category) {
        this.category = category;
        return this;
    }

    public final CommonLogEventBuilder setLegacy(Boolean bool) {
        this.legacy = bool;
        return this;
    }

    /**
     * Each call makes a new event from the builder's current values.
     */
    public final CommonLogEvent build() {
        return new CommonLogEvent(this, null);
    }
}
