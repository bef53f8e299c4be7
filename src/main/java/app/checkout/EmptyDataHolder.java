/*
 * Implements dy and declares no members of its own.
 */
package app.checkout;

import io.primer.android.internal.dy;

public final class EmptyDataHolder implements dy {
}
