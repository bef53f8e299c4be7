// Stand-in for the document-capture SDK's document liveness service (the SDK is not served): a
// device-side check that nothing here performs; the start activity only hands it to its flow finder.
package com.ixsafen.android.sdk.capture.ui.camera.document.liveness

internal class DocumentLivenessService
