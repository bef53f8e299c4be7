// Stand-in for the document-capture SDK's toolbar config (the SDK is not served), written from
// LivenessFlowStartActivity.
package com.ixsafen.android.sdk.capture.ui.camera.capture.flow

import androidx.annotation.StringRes

internal data class ToolbarConfig(@StringRes val titleResId: Int, val subtitle: String?)
