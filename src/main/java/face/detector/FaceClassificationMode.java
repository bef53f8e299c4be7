package face.detector;

/**
 * The classification mode that a detector request and its result carry; the tree names no values of it.
 */
public interface FaceClassificationMode {
}
