// Stand-in for the document-capture SDK's view helper (the SDK is not served): runs the action once
// the view has a size.
package com.ixsafen.android.sdk.capture.utils

import android.view.View
import androidx.core.view.doOnLayout

internal fun View.runOnMeasured(action: () -> Unit) {
    if (width > 0 && height > 0) action() else doOnLayout { action() }
}
