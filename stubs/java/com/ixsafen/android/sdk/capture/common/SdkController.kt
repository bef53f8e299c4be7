// Stand-in for the document-capture SDK's controller and its DI component (the SDK is not served),
// written from LivenessFlowStartActivity: the component fills the activity's injected fields, the
// config from the activity's intent and a new flow presenter for each screen.
package com.ixsafen.android.sdk.capture.common

import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.CaptureFlowPresenter
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.LivenessFlowStartActivity
import com.ixsafen.android.sdk.capture.ui.camera.document.liveness.DocumentLivenessService
import com.ixsafen.android.sdk.capture.ui.camera.util.IntentHelper.getIxsafenConfig

internal class SdkController private constructor() {

    private val sdkComponent = SdkComponent()

    fun getSdkComponent(): SdkComponent = sdkComponent

    class SdkComponent {
        fun inject(activity: LivenessFlowStartActivity) {
            activity.runtimePermissionsManager = RuntimePermissionsManager(activity)
            activity.ixsafenConfig = activity.intent.getIxsafenConfig()
            activity.livenessService = DocumentLivenessService()
            activity.presenter = CaptureFlowPresenter()
        }
    }

    companion object {
        private val shared by lazy { SdkController() }

        fun getInstance(): SdkController = shared
    }
}
