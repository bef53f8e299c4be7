/*
 * Empty abstract base class with no members or behavior.
 */
package app.checkout;

public abstract class BaseMarker {
}
