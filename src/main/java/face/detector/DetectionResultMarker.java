package face.detector;

/**
 * The parameter type that marks DetectionResult's constructor; no value of it is passed.
 */
final class DetectionResultMarker {
    private DetectionResultMarker() {
    }
}
