/*
 * Holds six optional face-detector settings: contour, classification, landmark and performance
 * modes, a tracking flag and a minimum face size. The package-private constructor copies them once
 * from a FaceDetectorOptionsBuilder into final fields. Each getter may return null and carries a
 * zzcu annotation numbered 1 through 6. equals and hashCode cover the same six fields, so two
 * instances built with the same settings can serve interchangeably as map keys.
 */
package face.detector;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.mlkit_vision_face.zzcu;

/**
 * Denotes options for configuring the face detector.
 */
public final class FaceDetectorSettings {
  
  private final ContourMode contourMode;
  private final ClassificationMode classificationMode;
  private final PerformanceMode landmarkMode;
  private final LandmarkMode performanceMode;
  private final Boolean trackingEnabled;
  private final Float minFaceSize;
  /**
   * Every field is read from the builder here, so reassigning a builder field later leaves this
   * instance unchanged.
   */
  FaceDetectorSettings(FaceDetectorOptionsBuilder faceDetectorOptionsBuilder, ConstructorMarker marker)
  {
    this.contourMode = FaceDetectorOptionsBuilder.getContourMode(faceDetectorOptionsBuilder);
    this.classificationMode = FaceDetectorOptionsBuilder.getClassificationMode(faceDetectorOptionsBuilder);
    this.landmarkMode = FaceDetectorOptionsBuilder.getPerformanceMode(faceDetectorOptionsBuilder);
    this.performanceMode = FaceDetectorOptionsBuilder.getLandmarkMode(faceDetectorOptionsBuilder);
    this.trackingEnabled = FaceDetectorOptionsBuilder.getTrackingEnabled(faceDetectorOptionsBuilder);
    this.minFaceSize = FaceDetectorOptionsBuilder.getMinFaceSize(faceDetectorOptionsBuilder);
  }

  @Nullable
  @zzcu(zza = 2)
  public final PerformanceMode getLandmarkMode() {
    return this.landmarkMode;
  }

  @Nullable
  @zzcu(zza = 4)
  public final LandmarkMode getPerformanceMode() {
    return this.performanceMode;
  }

  @Nullable
  @zzcu(zza = 1)
  public final ContourMode getContourMode() {
    return this.contourMode;
  }

  @Nullable
  @zzcu(zza = 3)
  public final ClassificationMode getClassificationMode() {
    return this.classificationMode;
  }

  @Nullable
  @zzcu(zza = 5)
  public final Boolean getTrackingEnabled() {
    return this.trackingEnabled;
  }

  @Nullable
  @zzcu(zza = 6)
  public final Float getMinFaceSize() {
    return this.minFaceSize;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    // The identity check returns early; null and any object of another class fall through to false
    // at the instanceof test.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof FaceDetectorSettings)) {
      return false;
    }
    FaceDetectorSettings faceDetectorSettings = (FaceDetectorSettings) obj;
    // The comparison is null-safe per field, so two unset values count as equal, while an unset
    // value never equals a set one.
    return Objects.equal(
        this.contourMode, faceDetectorSettings.contourMode)
        && Objects.equal(this.classificationMode, faceDetectorSettings.classificationMode)
        && Objects.equal(this.landmarkMode, faceDetectorSettings.landmarkMode)
        && Objects.equal(this.performanceMode, faceDetectorSettings.performanceMode)
        && Objects.equal(this.trackingEnabled, faceDetectorSettings.trackingEnabled)
        && Objects.equal(this.minFaceSize, faceDetectorSettings.minFaceSize);
  }

  @Override
  public final int hashCode() {
    // The fields are listed in a different order than in equals; this is harmless because both
    // methods use the same six fields, so equal objects still get equal hash codes.
    return Objects.hashCode(
        this.contourMode,
        this.landmarkMode,
        this.classificationMode,
        this.performanceMode,
        this.trackingEnabled,
        this.minFaceSize);
  }
}
