/*
 * Holds three final values read once from a DetectorOptionsBuilder and exposes them through
 * nullable getters; only code in this package can construct it.
 */
package face.detector;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;

public final class DetectionResult {
  private final FaceDetectorOptions model;
  private final Integer limit;
  private final TimingMetrics options;

  /**
   * Copies the builder's references at this moment, so values set on the builder afterwards leave
   * this object unchanged.
   */
  DetectionResult(DetectorOptionsBuilder detectorOptionsBuilder, DetectionResultMarker marker) {
    this.model = DetectorOptionsBuilder.getOptions(detectorOptionsBuilder);
    this.limit = DetectorOptionsBuilder.getMaxDetections(detectorOptionsBuilder);
    this.options = DetectorOptionsBuilder.getTrackingMode(detectorOptionsBuilder);
  }
  
  /**
   * Returns null when the builder never had this value set.
   */
  @zzcu(zza = 1)
  @Nullable
  public final FaceDetectorOptions getModel() {
    return this.model;
  }

  @zzcu(zza = 3)
  @Nullable
  public final TimingMetrics getOptions() {
    return this.options;
  }

  @zzcu(zza = 2)
  @Nullable
  public final Integer getLimit() {
    return this.limit;
  }
}
