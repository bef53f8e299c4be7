/*
 * Declares an abstract base class that has no fields or methods.
 */
package face.detector;

public abstract class BaseAllowManualInput {
}
