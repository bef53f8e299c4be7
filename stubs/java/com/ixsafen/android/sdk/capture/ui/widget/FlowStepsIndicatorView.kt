// Stand-in for the document-capture SDK's steps indicator (the SDK is not served), written from the
// tree's CaptureFragment: which step of the flow the screen is, out of how many.
package com.ixsafen.android.sdk.capture.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FlowStepsIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    fun setStep(stepNumber: Int, totalSteps: Int) {
        text = "$stepNumber / $totalSteps"
    }
}
