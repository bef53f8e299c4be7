/*
 * Declares an empty abstract base class with no members of its own.
 */
package face.detector;

public abstract class BaseResultMeta {
}
