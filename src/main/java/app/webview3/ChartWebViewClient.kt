/*
 * Serves WebView requests under /assets/ from bundled app assets and inherits JavaScript event
 * bridging from JavascriptWebViewClient.
 */
package app.webview3

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebViewAssetLoader
import com.pelmemex.feature.trading_chart.presentation.screen.TouchyWebView

internal class ChartWebViewClient(
    private val assetLoader: WebViewAssetLoader,
    webView: TouchyWebView,
    onWebEvent: (String) -> Unit,
) : JavascriptWebViewClient(webView, onWebEvent) {

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        // The loader returns null for URLs it has no handler for, so the WebView loads those
        // normally.
        return assetLoader.shouldInterceptRequest(request.url)
    }
}
