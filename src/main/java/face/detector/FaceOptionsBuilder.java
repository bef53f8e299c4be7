/*
 * Mutable fluent builder for FaceDetectorOptions: each setter stores one value and returns this,
 * and build hands the builder to the options constructor, which reads it through the static
 * accessors. Fields never set stay null.
 */
package face.detector;

public final class FaceOptionsBuilder {
    private EventSource landmarkMode;
    private FaceDetectorSettings contourMode;
    private Integer minFaceSize;
    private Integer maxFaces;
    private Boolean enableClassification;

    static FaceDetectorSettings getContourMode(FaceOptionsBuilder builder) {
        return builder.contourMode;
    }

    static EventSource getLandmarkMode(FaceOptionsBuilder builder) {
        return builder.landmarkMode;
    }

    static Boolean getEnableClassification(FaceOptionsBuilder builder) {
        return builder.enableClassification;
    }

    static Integer getMaxFaces(FaceOptionsBuilder builder) {
        return builder.maxFaces;
    }

    static Integer getMinFaceSize(FaceOptionsBuilder builder) {
        return builder.minFaceSize;
    }

    /**
     * A null argument throws NullPointerException on unboxing; -1 is stored as 2147483647 and -5
     * as 2147483643, so the stored count is never negative.
     */
    public final FaceOptionsBuilder setMaxFaces(Integer maxFaces) {
        // Clears the sign bit.
        this.maxFaces = Integer.valueOf(maxFaces.intValue() & Integer.MAX_VALUE);
        return this;
    }

    public final FaceOptionsBuilder setContourMode(FaceDetectorSettings mode) {
        this.contourMode = mode;
        return this;
    }

    public final FaceOptionsBuilder setLandmarkMode(EventSource eventSource) {
        this.landmarkMode = eventSource;
        return this;
    }

    public final FaceOptionsBuilder setEnableClassification(Boolean enableClassification) {
        this.enableClassification = enableClassification;
        return this;
    }

    /**
     * Same masking as setMaxFaces: a null argument fails on unboxing, and -10 is stored as
     * 2147483638.
     */
    public final FaceOptionsBuilder setMinFaceSize(Integer minFaceSize) {
        // Clears the sign bit.
        this.minFaceSize = Integer.valueOf(minFaceSize.intValue() & Integer.MAX_VALUE);
        return this;
    }

    /**
     * The builder can be reused; each build snapshots the current fields into a new options
     * object.
     */
    public final FaceDetectorOptions build() {
        return new FaceDetectorOptions(this, null);
    }
}
