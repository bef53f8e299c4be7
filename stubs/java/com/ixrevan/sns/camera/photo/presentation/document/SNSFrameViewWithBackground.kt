// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the document camera's frame view, of which AutoCaptureHintMapper uses the frame's colour states.
package com.ixrevan.sns.camera.photo.presentation.document

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class SNSFrameViewWithBackground(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    enum class State { DEFAULT, RED, YELLOW, GREEN }
}
