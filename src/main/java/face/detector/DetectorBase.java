/*
 * Declares an empty abstract class with no fields or methods, usable only as a supertype.
 */
package face.detector;

public abstract class DetectorBase {
}
