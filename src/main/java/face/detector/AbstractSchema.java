/*
 * Empty public abstract type with no state or methods.
 */
package face.detector;

public abstract class AbstractSchema {
}
