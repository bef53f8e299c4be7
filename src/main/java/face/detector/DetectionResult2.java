/*
 * Immutable snapshot of a DetectorRequestBuilder. The constructor reads five values through the
 * builder's static accessors, and each getter returns one of them unchanged, any of which may be
 * null.
 */
package face.detector;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;

public final class DetectionResult2 {

    private final DetectionType detection;
    private final FaceClassificationMode landmarks;
    private final FaceDetectorSettings contours;
    private final Integer score;
    private final Integer trackingId;

    /**
     * Each field is filled from one accessor: detection from getSource, landmarks from getOptions,
     * contours from getModel, score from getMaxResults and trackingId from getTimeoutMs.
     */
    DetectionResult2(DetectorRequestBuilder builder, PolicyBase policyBase) {
        this.detection = DetectorRequestBuilder.getSource(builder);
        this.landmarks = DetectorRequestBuilder.getOptions(builder);
        this.contours = DetectorRequestBuilder.getModel(builder);
        this.score = DetectorRequestBuilder.getMaxResults(builder);
        this.trackingId = DetectorRequestBuilder.getTimeoutMs(builder);
    }

    @Nullable
    @zzcu(zza = 4)
    public final FaceDetectorSettings getContours() {
        return contours;
    }

    @Nullable
    @zzcu(zza = 3)
    public final FaceClassificationMode getLandmarks() {
        return landmarks;
    }

    @Nullable
    @zzcu(zza = 1)
    public final DetectionType getDetection() {
        return detection;
    }

    @Nullable
    @zzcu(zza = 5)
    public final Integer getScore() {
        return score;
    }

    @Nullable
    @zzcu(zza = 6)
    public final Integer getTrackingId() {
        return trackingId;
    }
}
