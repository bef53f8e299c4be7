/*
 * Collects face detector settings through chained setters and hands them to FaceDetectorSettings
 * when build is called. Every setter stores its argument and returns the same builder. The
 * package-level static getters expose the stored fields for reading. Nothing is validated here, so
 * a field left unset or set to null stays null in the builder.
 */
package face.detector;

public final class FaceDetectorOptionsBuilder {
    /**
     * All six fields start null. The boxed Boolean and Float types let an unset tracking flag or
     * minimum face size stay distinct from false or zero.
     */
    private PerformanceMode performanceMode;
    private ClassificationMode classificationMode;
    private ContourMode contourMode;
    private LandmarkMode landmarkMode;
    private Boolean trackingEnabled;
    private Float minFaceSize;

    /**
     * These static accessors take the builder as an argument instead of being instance methods, so
     * each field is readable within the package without a public getter.
     */
    static ClassificationMode getClassificationMode(FaceDetectorOptionsBuilder faceDetectorOptionsBuilder) {
        return faceDetectorOptionsBuilder.classificationMode;
    }

    static LandmarkMode getLandmarkMode(FaceDetectorOptionsBuilder faceDetectorOptionsBuilder) {
        return faceDetectorOptionsBuilder.landmarkMode;
    }

    static PerformanceMode getPerformanceMode(FaceDetectorOptionsBuilder faceDetectorOptionsBuilder) {
        return faceDetectorOptionsBuilder.performanceMode;
    }

    static ContourMode getContourMode(FaceDetectorOptionsBuilder faceDetectorOptionsBuilder) {
        return faceDetectorOptionsBuilder.contourMode;
    }

    static Boolean getTrackingEnabled(FaceDetectorOptionsBuilder faceDetectorOptionsBuilder) {
        return faceDetectorOptionsBuilder.trackingEnabled;
    }

    static Float getMinFaceSize(FaceDetectorOptionsBuilder faceDetectorOptionsBuilder) {
        return faceDetectorOptionsBuilder.minFaceSize;
    }

    /**
     * Returning this allows chaining, and a later call with the same setter replaces the earlier
     * value.
     */
    public final FaceDetectorOptionsBuilder setClassificationMode(ClassificationMode classificationMode) {
        this.classificationMode = classificationMode;
        return this;
    }

    public final FaceDetectorOptionsBuilder setLandmarkMode(LandmarkMode landmarkMode) {
        this.landmarkMode = landmarkMode;
        return this;
    }

    public final FaceDetectorOptionsBuilder setTrackingEnabled(Boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
        return this;
    }

    public final FaceDetectorOptionsBuilder setPerformanceMode(PerformanceMode performanceMode) {
        this.performanceMode = performanceMode;
        return this;
    }

    public final FaceDetectorOptionsBuilder setMinFaceSize(Float minFaceSize) {
        this.minFaceSize = minFaceSize;
        return this;
    }

    public final FaceDetectorOptionsBuilder setContourMode(ContourMode contourMode) {
        this.contourMode = contourMode;
        return this;
    }

    /**
     * Passes this builder itself and a null second argument. Nothing here resets the fields, so
     * the builder keeps its values after build.
     */
    public final FaceDetectorSettings build() {
        return new FaceDetectorSettings(this, null);
    }
}
