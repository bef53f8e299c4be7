package face.detector;

/**
 * The contour mode that the face detector settings carry; the tree names no values of it.
 */
public interface ContourMode {
}
