/*
 * Empty abstract base class that declares no fields or methods.
 */
package face.detector;

public abstract class AbstractRecord {
}
