// Stand-in for the document-capture SDK's capture type (the SDK is not served), written from the tree's
// capture screens: what a capture step takes.
package com.ixsafen.android.sdk.capture.ui

enum class CaptureType { DOCUMENT, FACE, VIDEO }
