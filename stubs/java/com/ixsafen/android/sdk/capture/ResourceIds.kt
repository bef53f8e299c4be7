// Stand-in for the document-capture SDK's resource table (the SDK is not served), written from the tree's
// CaptureFragment and AllDocumentsLocalDataSourceImpl: the SDK's raw files, layouts, view ids, strings and dimensions
// that they read, under the app's R.
package com.ixsafen.android.sdk.capture

import com.pelmemex.direct.R

internal object ResourceIds {

    object raw {
        val ixsafen_supported_documents = R.raw.ixsafen_supported_documents
        val ixsafen_country_code_native_name_map = R.raw.ixsafen_country_code_native_name_map
    }

    object layout {
        val ixsafen_fragment_flow_capture = R.layout.ixsafen_fragment_flow_capture
    }

    object ViewIds {
        val frameOverlayContainer = R.id.frameOverlayContainer
        val bottomInfoContainer = R.id.bottomInfoContainer
        val infoMessageBubble = R.id.infoMessageBubble
        val btnCaptureAction = R.id.btnCaptureAction
        val mainText = R.id.mainText
        val secondaryText = R.id.secondaryText
        val flowStepsIndicator = R.id.flowStepsIndicator
        val edgeDetectionFrame = R.id.edgeDetectionFrame
    }

    object string {
        val ixsafen_doc_capture_alert_glare_title = R.string.ixsafen_doc_capture_alert_glare_title
        val ixsafen_doc_capture_alert_glare_detail = R.string.ixsafen_doc_capture_alert_glare_detail
    }

    object dimen {
        val ixsafen_capture_frame_stroke_width = R.dimen.ixsafen_capture_frame_stroke_width
    }
}
