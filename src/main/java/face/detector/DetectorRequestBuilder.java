/*
 * Fluent builder whose setters store values and return this, so calls chain. Package code reads
 * the stored fields through the static accessors, and build hands the builder to a new
 * DetectionResult2. Every field stays null until its setter runs.
 */
package face.detector;

public final class DetectorRequestBuilder {
    private DetectionType source;
    private FaceClassificationMode options;
    private FaceDetectorSettings model;
    private Integer maxResults;
    private Integer timeoutMs;

    /**
     * Static accessors give package code read access to the private fields without public getters.
     */
    static FaceDetectorSettings getModel(DetectorRequestBuilder detectorRequestBuilder) {
        return detectorRequestBuilder.model;
    }

    static FaceClassificationMode getOptions(DetectorRequestBuilder detectorRequestBuilder) {
        return detectorRequestBuilder.options;
    }

    static DetectionType getSource(DetectorRequestBuilder detectorRequestBuilder) {
        return detectorRequestBuilder.source;
    }

    static Integer getMaxResults(DetectorRequestBuilder detectorRequestBuilder) {
        return detectorRequestBuilder.maxResults;
    }

    static Integer getTimeoutMs(DetectorRequestBuilder detectorRequestBuilder) {
        return detectorRequestBuilder.timeoutMs;
    }

    /**
     * Examples: 5 stays 5, while -1 becomes 2147483647; a null argument throws
     * NullPointerException when it is unboxed.
     */
    public final DetectorRequestBuilder setMaxResults(Integer limit) {
        // Clears the sign bit so the stored value is never negative.
        this.maxResults = Integer.valueOf(limit.intValue() & Integer.MAX_VALUE);
        return this;
    }

    public final DetectorRequestBuilder setModel(FaceDetectorSettings model) {
        this.model = model;
        return this;
    }

    public final DetectorRequestBuilder setOptions(FaceClassificationMode options) {
        this.options = options;
        return this;
    }

    public final DetectorRequestBuilder setSource(DetectionType source) {
        this.source = source;
        return this;
    }

    /**
     * Masked the same way as setMaxResults: -1 becomes 2147483647; a null argument throws
     * NullPointerException on unboxing.
     */
    public final DetectorRequestBuilder setTimeoutMs(Integer timeoutMs) {
        // Clears the sign bit so the stored value is never negative.
        this.timeoutMs = Integer.valueOf(timeoutMs.intValue() & Integer.MAX_VALUE);
        return this;
    }

    /**
     * Each call creates a new DetectionResult2 from this builder, passing null as the second
     * argument.
     */
    public final DetectionResult2 build() {
        return new DetectionResult2(this, null);
    }
}
