// Stand-in for the document-capture SDK's overlay text block (the SDK is not served), written from
// CaptureInfoFragment: a main and a secondary text under the capture frame.
package com.ixsafen.android.sdk.capture.ui.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.ixsafen.android.sdk.capture.utils.Visibility as TextVisibility

internal class OverlayTextView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val main = TextView(context)
    private val secondary = TextView(context)

    init {
        orientation = VERTICAL
        addView(main)
        addView(secondary)
    }

    fun setMainText(@StringRes text: Int) = main.setText(text)

    fun setSecondaryText(@StringRes text: Int) {
        secondary.setText(text)
        secondary.visibility = VISIBLE
    }

    fun setSecondaryTextVisibility(visibility: TextVisibility) {
        secondary.visibility = visibility.value
    }
}
