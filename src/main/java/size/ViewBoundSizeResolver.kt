/*
 * Binds Coil's ViewSizeResolver to a view and a padding flag; equality and the hash combine both
 * fields, so two resolvers for the same view and flag compare equal.
 */
package size

import android.view.View
import coil.size.ViewSizeResolver

class ViewBoundSizeResolver<T: View>(
    override val view: T,
    override val subtractPadding: Boolean
) : ViewSizeResolver<T> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ViewBoundSizeResolver<*> && view == other.view && subtractPadding == other.subtractPadding
    }

    override fun hashCode(): Int {
        return view.hashCode() * 31 + subtractPadding.hashCode()
    }
}
