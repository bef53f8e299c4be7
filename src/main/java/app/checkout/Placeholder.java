/*
 * Empty class with no fields, methods or declared constructors.
 */
package app.checkout;

public final class Placeholder {
}
