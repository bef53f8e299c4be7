/*
 * Immutable set of face detection options copied from a FaceOptionsBuilder at construction. The
 * constructor reads the builder's private fields through its static accessors, so later builder
 * changes do not reach an existing instance. equals and hashCode compare the same six fields with
 * null-safe helpers, which lets equal option sets serve as the same map key. Every getter may
 * return null, since the builder leaves unset fields null.
 */
package face.detector;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.mlkit_vision_face.zzcu;

public final class FaceDetectorOptions {
    private final FaceDetectorSettings contourMode;
    private final EventSource landmarkMode;
    private final Integer minFaceSize;
    private final Integer maxFaces;
    private final Boolean enableClassification;
    private final FaceClassificationMode classificationMode;

    FaceDetectorOptions(FaceOptionsBuilder builder, FaceContractBaseL0 faceDetectorOptions) {
        this.landmarkMode = FaceOptionsBuilder.getLandmarkMode(builder);
        this.enableClassification = FaceOptionsBuilder.getEnableClassification(builder);
        // No builder value exists for classificationMode, so it is null in every instance and
        // never makes two instances differ.
        this.classificationMode = null;
        this.contourMode = FaceOptionsBuilder.getContourMode(builder);
        this.maxFaces = FaceOptionsBuilder.getMaxFaces(builder);
        this.minFaceSize = FaceOptionsBuilder.getMinFaceSize(builder);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FaceDetectorOptions)) {
            return false;
        }
        FaceDetectorOptions faceDetectorOptions = (FaceDetectorOptions) obj;
        // Objects.equal treats two nulls as equal, so options built from two untouched builders
        // compare equal.
        return Objects.equal(
                        this.landmarkMode, faceDetectorOptions.landmarkMode)
                && Objects.equal(
                        this.enableClassification, faceDetectorOptions.enableClassification)
                && Objects.equal(this.classificationMode, faceDetectorOptions.classificationMode)
                && Objects.equal(this.contourMode, faceDetectorOptions.contourMode)
                && Objects.equal(this.maxFaces, faceDetectorOptions.maxFaces)
                && Objects.equal(this.minFaceSize, faceDetectorOptions.minFaceSize);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields compared in equals; a field added to one must be added to the
        // other or equal objects could hash differently.
        return Objects.hashCode(
                this.landmarkMode,
                this.enableClassification,
                this.classificationMode,
                this.contourMode,
                this.maxFaces,
                this.minFaceSize);
    }

    @Nullable
    @zzcu(zza = 4)
    public final FaceDetectorSettings getContourMode() {
        return this.contourMode;
    }

    @Nullable
    @zzcu(zza = 1)
    public final EventSource getLandmarkMode() {
        return this.landmarkMode;
    }

    @Nullable
    @zzcu(zza = 2)
    public final Boolean getEnableClassification() {
        return this.enableClassification;
    }

    @Nullable
    @zzcu(zza = 5)
    public final Integer getMaxFaces() {
        return this.maxFaces;
    }

    @Nullable
    @zzcu(zza = 6)
    public final Integer getMinFaceSize() {
        return this.minFaceSize;
    }
}
