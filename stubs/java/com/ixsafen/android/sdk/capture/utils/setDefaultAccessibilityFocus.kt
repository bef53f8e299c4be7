// Stand-in for the document-capture SDK's accessibility helper (the SDK is not served): moves the
// accessibility focus to the view once it is attached.
package com.ixsafen.android.sdk.capture.utils

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal fun View.setDefaultAccessibilityFocus() {
    post { performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null) }
}
