// Stand-in for the unserved card-checkout SDK's web-view client base, written from the tree's PrimerWebViewClient: the
// web view loads web addresses itself; an address that the client claims (canHandleUrl) ends the screen with the
// client's result code, and any other address (an app's deep link, such as the checkout's own async return) is
// handed to handleUri, which starts the intent that createIntent builds for it.
package app.checkout

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import io.primer.android.ui.base.webview.WebViewActivity

abstract class BaseWebViewClient(val activity: WebViewActivity, val url: String?, val captureUrl: String?) : WebViewClient() {
    abstract fun getResultCode(url: String): Int
    abstract fun canHandleUrl(url: String): Boolean
    abstract fun handleIntent(intent: Intent)
    abstract fun resolveUrl(url: String): String
    abstract fun handleUri(uri: Uri): Boolean

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        shouldOverrideUrlLoading(view, request.url.toString())

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val address = resolveUrl(url)
        if (canHandleUrl(address)) {
            activity.setResult(getResultCode(address))
            activity.finish()
            return true
        }
        val uri = Uri.parse(address)
        if (uri.scheme == "http" || uri.scheme == "https") return false
        return handleUri(uri)
    }

    /** Starts [intent] from the screen; one that no app takes goes to [handleIntent]. */
    fun startIntent(intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (notFound: ActivityNotFoundException) {
            handleIntent(intent)
        }
    }

    companion object {
        /** The intent that opens [uri] in the app that takes it (an `intent:` address gives its own), or null. */
        @JvmStatic
        fun createIntent(uri: Uri): Intent? = runCatching {
            if (uri.scheme == "intent") Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
            else Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE)
        }.getOrNull()
    }
}
