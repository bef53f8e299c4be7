package app.webview2;

import android.webkit.WebView;

public abstract class WebViewScripts {
    /**
     * Clicks the page element with this id. A null id searches for the id "null".
     */
    static final void clickElementById(WebView view, String id) {
        // Escapes the id so it cannot leave the JavaScript string literal.
        String escapedId = String.valueOf(id).replace("\\", "\\\\").replace("'", "\\'");
        view.loadUrl("javascript:document.getElementById('" + escapedId + "').click()");
    }
}
