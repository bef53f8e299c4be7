/*
 * Hosts the tour web page in a Compose screen. The AndroidView factory builds a WebView once, with
 * JavaScript and DOM storage on and a bridge that turns page messages into OnWebViewResponse
 * actions, and hands it to the caller. On each update the tour URL from the view state is loaded
 * if the page does not already show it. The system dark-theme flag is also sent as an action from
 * composition.
 */
package com.pelmemex.direct.feature.tour.presentation

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.tour.TourViewState
import app.uikit.scaffold.FxScaffold
import com.pelmemex.direct.feature.tour.presentation.Tour.Action
import com.pelmemex.direct.feature.tour.presentation.Tour.Action.OnSystemThemeLoaded
import com.pelmemex.direct.feature.tour.presentation.Tour.Action.OnWebViewResponse

@Composable
fun TourScreen(
    state: TourViewState,
    onWebViewCreated: (WebView) -> Unit,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This runs during composition, so the action is sent again on every recomposition of this
    // screen.
    onAction(OnSystemThemeLoaded(isSystemInDarkTheme()))
    FxScaffold {
        AndroidView(
            modifier = modifier,
            factory = { context -> context.createWebView(onWebViewCreated, onAction) },
            update = { it.loadTourUrlIfNeeded(state) }
        )
    }
}

private fun Context.createWebView(
    onWebViewCreated: (WebView) -> Unit,
    onAction: (Action) -> Unit,
): WebView {

    val webView = WebView(this)
    webView.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    webView.settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
    }

    webView.addWebViewJsInterface {
        onAction(OnWebViewResponse(it))
    }

    webView.webChromeClient = CustomWebChromeClient()

    // The caller receives the configured WebView before it is returned to AndroidView.
    onWebViewCreated(webView)
    return webView
}

// Exposes a bridge through which the tour page posts its JSON messages.
private fun WebView.addWebViewJsInterface(onMessage: (String) -> Unit) {
    addJavascriptInterface(
        JsCallbackBridge(onMessage),
        "AndroidInterface"
    )
}

private fun WebView.loadTourUrlIfNeeded(state: TourViewState) {
    // An empty URL, as in the initial view state, loads nothing, and matching the current url
    // avoids reloading the same page on every update.
    if (state.tourWebViewUrl.isNotEmpty() && url != state.tourWebViewUrl) {
        loadUrl(state.tourWebViewUrl)
    }
}
