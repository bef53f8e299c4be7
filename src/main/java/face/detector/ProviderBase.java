/*
 * Empty abstract class; it declares no members and cannot be instantiated.
 */
package face.detector;

public abstract class ProviderBase {
}
