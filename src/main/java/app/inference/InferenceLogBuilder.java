/*
 * Fluent builder for six optional Long values that build hands to a new TimingRecord. Each setter
 * clears the sign bit before storing, so a stored value is never negative, and returns this for
 * chaining. Fields whose setter is never called stay null.
 */
package app.inference;

public final class InferenceLogBuilder {
    private Long elapsedMillis;
    private Long startTimeMillis;
    private Long endTimeMillis;
    private Long uptimeMillis;
    private Long eventTimeMillis;
    private Long sizeBytes;

    /**
     * Static package-level readers let other code in this package see the private fields without
     * instance getters. Each returns null if the matching setter was never called.
     */
    static Long getEndTimeMillis(InferenceLogBuilder inferenceLogBuilder) {
        return inferenceLogBuilder.endTimeMillis;
    }

    static Long getUptimeMillis(InferenceLogBuilder inferenceLogBuilder) {
        return inferenceLogBuilder.uptimeMillis;
    }

    static Long getElapsedMillis(InferenceLogBuilder inferenceLogBuilder) {
        return inferenceLogBuilder.elapsedMillis;
    }

    static Long getEventTimeMillis(InferenceLogBuilder inferenceLogBuilder) {
        return inferenceLogBuilder.eventTimeMillis;
    }

    static Long getStartTimeMillis(InferenceLogBuilder inferenceLogBuilder) {
        return inferenceLogBuilder.startTimeMillis;
    }

    static Long getSizeBytes(InferenceLogBuilder inferenceLogBuilder) {
        return inferenceLogBuilder.sizeBytes;
    }

    /**
     * Masking with Long.MAX_VALUE keeps the low 63 bits, so -1 becomes 9223372036854775807 and
     * Long.MIN_VALUE becomes 0. A null argument throws NullPointerException when it is unboxed.
     */
    public final InferenceLogBuilder setEndTimeMillis(Long l) {
        this.endTimeMillis = Long.valueOf(l.longValue() & Long.MAX_VALUE);
        return this;
    }

    public final InferenceLogBuilder setUptimeMillis(Long l) {
        this.uptimeMillis = Long.valueOf(l.longValue() & Long.MAX_VALUE);
        return this;
    }

    public final InferenceLogBuilder setElapsedMillis(Long l) {
        this.elapsedMillis = Long.valueOf(l.longValue() & Long.MAX_VALUE);
        return this;
    }

    public final InferenceLogBuilder setEventTimeMillis(Long l) {
        this.eventTimeMillis = Long.valueOf(l.longValue() & Long.MAX_VALUE);
        return this;
    }

    public final InferenceLogBuilder setStartTimeMillis(Long l) {
        this.startTimeMillis = Long.valueOf(l.longValue() & Long.MAX_VALUE);
        return this;
    }

    public final InferenceLogBuilder setSizeBytes(Long l) {
        this.sizeBytes = Long.valueOf(l.longValue() & Long.MAX_VALUE);
        return this;
    }

    public final TimingRecord build() {
        return new TimingRecord(this, null);
    }
}
