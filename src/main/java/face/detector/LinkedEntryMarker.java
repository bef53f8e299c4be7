package face.detector;

/**
 * The parameter type that marks LinkedEntry's constructor; no value of it is passed.
 */
final class LinkedEntryMarker {
    private LinkedEntryMarker() {
    }
}
