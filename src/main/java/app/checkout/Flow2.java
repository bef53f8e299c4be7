/*
 * Declares an empty final class that implements io0 and has no members.
 */
package app.checkout;

import io.primer.android.internal.io0;

public final class Flow2 implements io0 {
}
