package face.detector;

/**
 * The kind of detection that a detector request and its result carry; the tree names no values of it.
 */
public interface DetectionType {
}
