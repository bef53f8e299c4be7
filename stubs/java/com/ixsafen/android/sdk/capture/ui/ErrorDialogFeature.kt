// Stand-in for the document-capture SDK's error dialog (the SDK is not served), written from
// LivenessFlowStartActivity: a title, a message and one button that calls the listener.
package com.ixsafen.android.sdk.capture.ui

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

internal class ErrorDialogFeature {

    fun interface Listener {
        fun onPositiveButtonClick()
    }

    private var activity: Activity? = null
    private var dialog: AlertDialog? = null

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun release() {
        dialog?.dismiss()
        dialog = null
        activity = null
    }

    fun show(
        @StringRes title: Int,
        message: String?,
        listener: Listener? = null,
        @StringRes positiveButtonText: Int = android.R.string.ok,
    ) {
        val host = activity ?: return
        dialog?.dismiss()
        dialog = AlertDialog.Builder(host)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveButtonText) { _, _ -> listener?.onPositiveButtonClick() }
            .show()
    }
}
