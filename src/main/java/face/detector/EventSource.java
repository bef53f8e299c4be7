package face.detector;

/**
 * A coded value that the face detector's options and results carry into their log events (the
 * landmark mode, a result summary, an event's source); the tree names no values of it.
 */
public interface EventSource {
}
