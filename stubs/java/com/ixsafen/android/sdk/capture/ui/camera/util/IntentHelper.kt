// Stand-in for the document-capture SDK's intent helpers (the SDK is not served), written from
// LivenessFlowStartActivity: the config and the step data travel as the intent's extras.
package com.ixsafen.android.sdk.capture.ui.camera.util

import android.content.Intent
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle

internal object IntentHelper {
    private const val KEY_CONFIG = "ixsafen_config"
    private const val KEY_STEP_DATA = "ixsafen_capture_step_data"

    fun Intent.putIxsafenConfig(config: IxsafenConfig): Intent = putExtra(KEY_CONFIG, config)

    fun Intent.putCaptureStepDataBundle(bundle: CaptureStepDataBundle): Intent = putExtra(KEY_STEP_DATA, bundle)

    fun Intent.getIxsafenConfig(): IxsafenConfig = getSerializableExtra(KEY_CONFIG) as IxsafenConfig

    fun Intent.getCaptureStepDataBundle(): CaptureStepDataBundle? = getSerializableExtra(KEY_STEP_DATA) as? CaptureStepDataBundle
}
