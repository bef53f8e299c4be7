// Stand-in for the document-capture SDK's Rx helper (the SDK is not served): disposes a subscription
// that is still running.
package com.ixsafen.android.sdk.capture.utils

import io.reactivex.rxjava3.disposables.Disposable

internal fun Disposable?.rxDispose() {
    if (this != null && !isDisposed) dispose()
}
