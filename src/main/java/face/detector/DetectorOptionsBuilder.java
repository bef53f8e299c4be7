/*
 * Mutable fluent builder that collects face options, a tracking mode and a detection cap, then
 * passes itself to DetectionResult on build; the static accessors expose the private fields to
 * other classes in the package.
 */
package face.detector;

public final class DetectorOptionsBuilder {
    private FaceDetectorOptions options;
    private TimingMetrics trackingMode;
    private Integer maxDetections;

    static FaceDetectorOptions getOptions(DetectorOptionsBuilder builder) {
        return builder.options;
    }

    static TimingMetrics getTrackingMode(DetectorOptionsBuilder builder) {
        return builder.trackingMode;
    }

    static Integer getMaxDetections(DetectorOptionsBuilder builder) {
        return builder.maxDetections;
    }

    /**
     * A null argument throws NullPointerException on unboxing; a negative one such as -1 becomes
     * 2147483647, and -5 becomes 2147483643.
     */
    public final DetectorOptionsBuilder setMaxDetections(Integer maxDetections) {
        // Clears the sign bit.
        this.maxDetections = Integer.valueOf(maxDetections.intValue() & Integer.MAX_VALUE);
        return this;
    }

    public final DetectorOptionsBuilder setTrackingMode(TimingMetrics trackingMode) {
        this.trackingMode = trackingMode;
        return this;
    }

    public final DetectorOptionsBuilder setOptions(FaceDetectorOptions options) {
        this.options = options;
        return this;
    }

    /**
     * Each call builds a new result from the current fields, and any field never set is still null
     * here.
     */
    public final DetectionResult build() {
        return new DetectionResult(this, null);
    }
}
