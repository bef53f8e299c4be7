package face.detector;

/**
 * Empty abstract class; it declares no members and cannot be instantiated.
 */
public abstract class TaskBase {
}
