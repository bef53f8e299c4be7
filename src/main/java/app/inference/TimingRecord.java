/*
 * Holds six nullable Long values copied from an InferenceLogBuilder when constructed. The fields
 * are final, and every getter returns its field unchanged, including null.
 */
package app.inference;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcz;

public final class TimingRecord {
    private final Long initTime;
    private final Long sessionTime;
    private final Long errorTime;
    private final Long readyTime;
    private final Long stopTime;
    private final Long finishTime;
    
    TimingRecord(final InferenceLogBuilder logBuilder, final DetectorBaseSpec detectorBaseSpec) {
        super();
        // The mapping is by the builder's accessors: initTime from elapsed millis, sessionTime
        // from start time, errorTime from end time, readyTime from uptime, stopTime from event
        // time, and finishTime from size in bytes.
        this.initTime = InferenceLogBuilder.getElapsedMillis(logBuilder);
        this.sessionTime = InferenceLogBuilder.getStartTimeMillis(logBuilder);
        this.errorTime = InferenceLogBuilder.getEndTimeMillis(logBuilder);
        this.readyTime = InferenceLogBuilder.getUptimeMillis(logBuilder);
        this.stopTime = InferenceLogBuilder.getEventTimeMillis(logBuilder);
        this.finishTime = InferenceLogBuilder.getSizeBytes(logBuilder);
    }
    
    @Nullable
    @zzcz(zza = 3)
    public final Long getErrorTime() {
        return this.errorTime;
    }
    
    @Nullable
    @zzcz(zza = 4)
    public final Long getReadyTime() {
        return this.readyTime;
    }
    
    @Nullable
    @zzcz(zza = 1)
    public final Long getInitTime() {
        return this.initTime;
    }
    
    @Nullable
    @zzcz(zza = 5)
    public final Long getStopTime() {
        return this.stopTime;
    }
    
    @Nullable
    @zzcz(zza = 2)
    public final Long getSessionTime() {
        return this.sessionTime;
    }
    
    @Nullable
    @zzcz(zza = 6)
    public final Long getFinishTime() {
        return this.finishTime;
    }
}
