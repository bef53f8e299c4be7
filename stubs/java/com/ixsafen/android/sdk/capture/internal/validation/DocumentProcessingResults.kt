// Stand-in for the document-capture SDK's frame checks (the SDK is not served), written from the tree's
// CaptureFragment: whether the glare and barcode checks ran on a frame and what they found, and the
// document's edges found on it.
package com.ixsafen.android.sdk.capture.internal.validation

import com.ixsafen.android.sdk.capture.edge_detector.EdgeDetectionResults

data class GlareResults(val wasExecuted: Boolean = false, val hasGlare: Boolean = false)

data class BarcodeResults(val wasExecuted: Boolean = false, val hasBarcode: Boolean = false)

data class DocumentProcessingResults(
    val glareResults: GlareResults = GlareResults(),
    val barcodeResults: BarcodeResults = BarcodeResults(),
    val edgeDetectionResults: EdgeDetectionResults = EdgeDetectionResults(),
)
