package app.util3

import android.content.res.Resources
import android.util.TypedValue

/**
 * Kotlin form of DimensionUtilsKt.java (same values). Uses system display metrics, not an
 * Activity's; 300 px at density 2.0 gives 150 dp.
 */
fun pxToDp(px: Float): Float = px / Resources.getSystem().displayMetrics.density

fun Float.dpToPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
