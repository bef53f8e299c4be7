package face.detector;

/**
 * The parameter type that marks FaceDetectorSettings' constructor; no value of it is passed.
 */
final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
