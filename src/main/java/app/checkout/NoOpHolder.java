/*
 * Final class with no fields or methods.
 */
package app.checkout;

public final class NoOpHolder {
}
