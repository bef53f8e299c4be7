/*
 * Builds a ViewBoundSizeResolver; @JvmOverloads gives Java callers a one-argument create that
 * subtracts padding.
 */
package size

import android.view.View
import coil.size.ViewSizeResolver

@JvmOverloads
@JvmName("create")
fun <T: View> create(view: T, subtractPadding: Boolean = true): ViewSizeResolver<T> {
    return ViewBoundSizeResolver(view, subtractPadding)
}
