package app.ui

import android.content.res.Resources

/**
 * Converts a size in dp to pixels with the system display density.
 */
fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
