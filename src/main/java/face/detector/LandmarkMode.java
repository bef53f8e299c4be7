package face.detector;

/**
 * The landmark mode that the face detector settings carry; the tree names no values of it.
 */
public interface LandmarkMode {
}
