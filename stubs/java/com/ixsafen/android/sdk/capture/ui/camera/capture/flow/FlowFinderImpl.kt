// Stand-in for the document-capture SDK's flow finder (the SDK is not served), written from
// LivenessFlowStartActivity: it ends the flow through the activity's result callback.
package com.ixsafen.android.sdk.capture.ui.camera.capture.flow

import android.content.Context
import android.content.Intent
import com.ixsafen.android.sdk.capture.ui.camera.document.liveness.DocumentLivenessService

internal class FlowFinderImpl(
    private val context: Context,
    private val livenessService: DocumentLivenessService,
    private val onFinish: (Int, Intent?) -> Unit,
) {
    fun finish(resultCode: Int, data: Intent?) = onFinish(resultCode, data)
}
