// Stand-in for the document-capture SDK's view visibility (the SDK is not served), written from
// CaptureInfoFragment, which hides the overlay's secondary text with it.
package com.ixsafen.android.sdk.capture.utils

import android.view.View

enum class Visibility(val value: Int) { VISIBLE(View.VISIBLE), INVISIBLE(View.INVISIBLE), GONE(View.GONE) }
