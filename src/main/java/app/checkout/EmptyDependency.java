/*
 * Empty implementation of the dy interface with no behavior of its own.
 */
package app.checkout;

public final class EmptyDependency implements io.primer.android.internal.dy {
}
