/*
 * Binds one WebView to one LocalWebServer, creating the server lazily from the WebView's context.
 * The typical sequence is init, then load and sendEvent, then stop, which clears everything so a
 * later init begins fresh.
 */
package localweb

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.util3.EMPTY
import app.webview.sendEvent

class WebServerController(
    val chromeClient: WebChromeClient
) {
    var webView: WebView? = null
        private set

    var lastUrl: String = String.EMPTY
        private set

    /**
     * While a WebView is held, a new one is ignored; the result is start's.
     */
    fun init(webView: WebView): Boolean {
        if (this.webView == null) {
            this.webView = webView
        }
        return start()
    }

    fun load(url: String) {
        // Repeating the current URL does nothing, and lastUrl changes even when no WebView is set.
        if (url != lastUrl) {
            lastUrl = url
            webView?.loadUrl(url)
        }
    }

    fun sendEvent(event: String) {
        webView?.sendEvent(event)
    }

    /**
     * Returns false when there is no WebView context yet or the server is already running.
     */
    fun start(): Boolean {
        if (server == null) {
            webView?.context?.let {
                server = LocalWebServer(it)
            } ?: return false
        }
        if (server?.wasStarted() == true) {
            return false
        }
        server?.start()
        return true
    }

    fun stop() {
        server?.stop()
        server = null
        webView = null
        lastUrl = String.EMPTY
    }

    private var server: LocalWebServer? = null
}
