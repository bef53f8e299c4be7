/*
 * Reads display metrics from the app context's resources anew on every invocation.
 */
package app.checkout

import android.util.DisplayMetrics

class DisplayMetricsProvider(
    private val contextProvider: AppContextProvider,
) : () -> DisplayMetrics {
    override fun invoke(): DisplayMetrics =
        contextProvider.context.resources.displayMetrics
}
