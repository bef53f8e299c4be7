/*
 * Declares an empty abstract class with no fields or methods.
 */
package face.detector;

public abstract class AbstractPayload {
}
