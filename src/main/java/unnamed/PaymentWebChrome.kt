package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/*
 * What the newer payment process's web chrome client (feature/deposit/process PaymentWebChromeClient) works with: the
 * launchers of the camera permission and the photo picker, the page's requests that wait on them, and the client of the
 * windows that a page opens.
 */

/** A launcher of an activity for a result (the camera permission's, the photo picker's). */
typealias ActivityLauncher = ActivityResultLauncher<Any>

/** The kind of media that the photo picker offers: one MIME type. */
typealias ImageMediaRequest = ActivityResultContracts.PickVisualMedia.SingleMimeType

object MediaRequestHelper {
    /** The photo picker's request for [type]. */
    fun createRequest(type: ActivityResultContracts.PickVisualMedia.VisualMediaType): PickVisualMediaRequest =
        PickVisualMediaRequest.Builder().setMediaType(type).build()
}

object DeviceInfoProvider {
    /** Whether the app holds [permission] (PackageManager.PERMISSION_GRANTED or _DENIED). */
    fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

/** The page's requests that wait on a launcher: a permission request, and the file chooser's callback. */
class PendingRequests {
    var request: PermissionRequest? = null
    var fileCallback: ValueCallback<Array<Uri>>? = null
}

/** Told each address that a payment page asks to load. */
fun interface UrlRequestedState {
    fun onUrlRequested(url: String)
}

/** The client of a window that a payment page opens: each address it asks for is told to [onUrlRequested] and not loaded there. */
class PaymentWebViewClient(private val onUrlRequested: UrlRequestedState, @Suppress("UNUSED_PARAMETER") kind: Byte) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        onUrlRequested.onUrlRequested(request.url.toString())
        return true
    }
}
