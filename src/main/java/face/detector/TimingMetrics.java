/*
 * Holds six nullable millisecond timings, each copied from a TimingMetricsBuilder at construction
 * and returned unchanged by its getter. Each getter carries a zzcu annotation with a distinct
 * number from 1 to 6, in the order start, end, latency, queue, frame interval and total. That
 * order differs from the order in which the getters are declared.
 */
package face.detector;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;

public final class TimingMetrics {
    private final Long startTimeMs;
    private final Long endTimeMs;
    private final Long latencyMs;
    private final Long queueTimeMs;
    private final Long frameIntervalMs;
    private final Long totalTimeMs;
    /**
     * Reads each timing through TimingMetricsBuilder's static getters. All fields are final, so
     * the values cannot change after construction.
     */
    TimingMetrics(TimingMetricsBuilder timingMetricsBuilder, MetricsSettings metricsSettings) {
        this.startTimeMs = TimingMetricsBuilder.getStartTimeMs(timingMetricsBuilder);
        this.endTimeMs = TimingMetricsBuilder.getEndTimeMs(timingMetricsBuilder);
        this.latencyMs = TimingMetricsBuilder.getLatencyMs(timingMetricsBuilder);
        this.queueTimeMs = TimingMetricsBuilder.getQueueTimeMs(timingMetricsBuilder);
        this.frameIntervalMs = TimingMetricsBuilder.getFrameIntervalMs(timingMetricsBuilder);
        this.totalTimeMs = TimingMetricsBuilder.getTotalTimeMs(timingMetricsBuilder);
    }

    /**
     * Adding a timing needs a zzcu number not already used by the six getters here.
     */
    @zzcu(zza = 3)
    @Nullable
    public final Long getLatencyMs() {
        return this.latencyMs;
    }

    @zzcu(zza = 4)
    @Nullable
    public final Long getQueueTimeMs() {
        return this.queueTimeMs;
    }

    @zzcu(zza = 1)
    @Nullable
    public final Long getStartTimeMs() {
        return this.startTimeMs;
    }

    @zzcu(zza = 5)
    @Nullable
    public final Long getFrameIntervalMs() {
        return this.frameIntervalMs;
    }

    @zzcu(zza = 2)
    @Nullable
    public final Long getEndTimeMs() {
        return this.endTimeMs;
    }

    @zzcu(zza = 6)
    @Nullable
    public final Long getTotalTimeMs() {
        return this.totalTimeMs;
    }
}
