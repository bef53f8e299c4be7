// Stand-in for the document-capture SDK's document format (the SDK is not served), written from
// CaptureInfoFragment's format choice: a plastic card or a folded paper document.
package com.ixsafen.android.sdk.capture

enum class DocumentFormat { CARD, FOLDED }
