/*
 * A WebView that keeps touch gestures for itself, so a scrolling parent cannot take drags meant
 * for the chart.
 */
package com.pelmemex.feature.trading_chart.presentation.screen

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

internal class TouchyWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Asked on every touch so that an ancestor cannot intercept later moves of the same
        // gesture.
        requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}
