package app.webview

import android.webkit.JavascriptInterface

/**
 * The "AndroidInterface" bridge of setOnMessageListener: the page calls AndroidInterface.call(message)
 * (the same contract as the tree's other bridges, app.webview3.JavascriptBridge and the tour's
 * JsCallbackBridge). WebView runs it on its own background thread.
 */
internal class JavascriptMessageListener(private val onMessageReceived: (String) -> Unit) {

    @JavascriptInterface
    fun call(message: String) {
        onMessageReceived(message)
    }
}
