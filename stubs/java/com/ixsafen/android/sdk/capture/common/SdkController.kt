// Stand-in for the document-capture SDK's controller and its DI component (the SDK is not served),
// written from LivenessFlowStartActivity: the component fills the activity's injected fields, the
// config from the activity's intent and a new flow presenter for each screen, the capture info and camera
// capture screens their presenters, the NFC prompt its screen tracker; the result screen takes nothing.
package com.ixsafen.android.sdk.capture.common

import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.ScreenTracker
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.CaptureFlowPresenter
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.LivenessFlowStartActivity
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureFragment
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureFragmentPresenter
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureInfoFragment
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureInfoPresenter
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureResultFragment
import com.ixsafen.android.sdk.capture.ui.camera.document.liveness.DocumentLivenessService
import com.ixsafen.android.sdk.capture.ui.camera.util.IntentHelper.getIxsafenConfig
import com.ixsafen.android.sdk.capture.ui.nfc.NfcSelectFragment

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

        fun inject(fragment: CaptureInfoFragment) {
            fragment.presenter = CaptureInfoPresenter()
        }

        fun inject(fragment: CaptureFragment) {
            fragment.presenter = CaptureFragmentPresenter()
        }

        fun inject(fragment: CaptureResultFragment) = Unit

        fun inject(fragment: NfcSelectFragment) {
            fragment.screenTracker = ScreenTracker()
        }
    }

    companion object {
        private val shared by lazy { SdkController() }

        @get:JvmName("sharedInstance")
        val instance: SdkController get() = shared

        fun getInstance(): SdkController = shared
    }
}
