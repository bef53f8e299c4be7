/*
 * Holds a detector log event, its options and its error info, copied from a DetectorEventBuilder
 * when constructed. The fields are final, so later changes to the builder do not reach an event
 * already built. Each getter returns null when the builder's matching field was never set.
 */
package app.inference;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcz;

public final class DetectorEvent {
    private final CommonLogEvent detector;
    private final OptionsSpec options;
    private final ErrorInfoSpec errorInfo;
    
    DetectorEvent(final DetectorEventBuilder detectorEventBuilder, final ConfigBaseC configBaseC) {
        super();
        // Reads the builder's private fields through its static accessors.
        this.detector = DetectorEventBuilder.getDetector(detectorEventBuilder);
        this.options = DetectorEventBuilder.getOptions(detectorEventBuilder);
        this.errorInfo = DetectorEventBuilder.getErrorInfo(detectorEventBuilder);
    }
    
    @Nullable
    @zzcz(zza = 2)
    public final OptionsSpec getOptions() {
        return this.options;
    }
    
    @Nullable
    @zzcz(zza = 1)
    public final CommonLogEvent getDetector() {
        return this.detector;
    }
    
    @Nullable
    @zzcz(zza = 3)
    public final ErrorInfoSpec getErrorInfo() {
        return this.errorInfo;
    }
}
