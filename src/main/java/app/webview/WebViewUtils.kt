/*
 * Helpers for WebView content: appending a bundled stylesheet to HTML, loading HTML strings
 * against a base URL, sending named DOM events to the page, adding a JavaScript bridge and
 * applying a fixed settings profile.
 */
package app.webview

import android.webkit.WebSettings
import android.webkit.WebView
import com.pelmemex.core.webview.FxChromeClient

fun addLocalCssStyleToHtml(html: String, cssHref: String): String {
    var result = html
    result =
        result + "<link rel=\"stylesheet\" property=\"stylesheet\" href=\"" + "file:///android_asset" + cssHref + "\">"
    return result
}

fun WebView.loadHtmlWithBaseUrl(
    html: String,
    baseUrl: String,
    mimeType: String = "text/html",
    encoding: String = Charsets.UTF_8.displayName(),
) {
    // The history URL is null.
    loadDataWithBaseURL(baseUrl, html, mimeType, encoding, null)
}

fun WebView.sendEvent(name: String) {
    // The event has an empty init object, so page scripts listen with document.addEventListener
    // using the same name.
    val script = """
            var event = new CustomEvent('$name', {});
            document.dispatchEvent(event);
        """

    evaluateJavascript(script, null)
}

fun WebView.setOnMessageListener(onMessageReceived: (String) -> Unit) {
    // Page scripts reach the listener as window.AndroidInterface.
    addJavascriptInterface(JavascriptMessageListener(onMessageReceived), "AndroidInterface")
}

fun WebView.setup() {
    webChromeClient = FxChromeClient()
    settings.apply {

        // JavaScript must be on for evaluateJavascript and the bridge to run page code.
        javaScriptEnabled = true
        allowFileAccess = true
        domStorageEnabled = true
        allowContentAccess = true
        setSupportMultipleWindows(true)
        setSupportZoom(false)
        cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        useWideViewPort = true
        loadWithOverviewMode = true
    }
}
