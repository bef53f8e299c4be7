/*
 * Holds six timings, each null until it is set. The static accessors let other code in the package
 * read any field by passing the builder in.
 */
package face.detector;

/**
 * The timings that a TimingMetrics takes over when it is made from this builder.
 */
public final class TimingMetricsBuilder {
    /**
     * Each timing is a Long rather than a long, so a timing that was never set reads as null
     * instead of 0.
     */
    private Long startTimeMs;
    private Long endTimeMs;
    private Long latencyMs;
    private Long queueTimeMs;
    private Long frameIntervalMs;
    private Long totalTimeMs;

    static Long getStartTimeMs(TimingMetricsBuilder builder) {
        return builder.startTimeMs;
    }

    static Long getEndTimeMs(TimingMetricsBuilder builder) {
        return builder.endTimeMs;
    }

    static Long getLatencyMs(TimingMetricsBuilder builder) {
        return builder.latencyMs;
    }

    static Long getQueueTimeMs(TimingMetricsBuilder builder) {
        return builder.queueTimeMs;
    }

    static Long getFrameIntervalMs(TimingMetricsBuilder builder) {
        return builder.frameIntervalMs;
    }

    static Long getTotalTimeMs(TimingMetricsBuilder builder) {
        return builder.totalTimeMs;
    }
}
