/*
 * Delegate that invalidates this view, forcing a redraw, whenever its value changes.
 */
package app.view.binding

import android.view.View

fun View.viewProperty(initialValue: Any?): InvalidatingProperty {
    return InvalidatingProperty(value = initialValue) { invalidate() }
}
