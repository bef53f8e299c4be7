package face.detector;

/**
 * The performance mode that the face detector settings carry; the tree names no values of it.
 */
public interface PerformanceMode {
}
