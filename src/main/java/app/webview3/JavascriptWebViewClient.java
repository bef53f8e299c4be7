/*
 * A base WebView client that registers a bridge on the given WebView under the name
 * AndroidInterface when it is constructed. Page scripts reach the callback through that bridge.
 */
package app.webview3;

import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class JavascriptWebViewClient extends WebViewClientCompat {
    public JavascriptWebViewClient(@NotNull WebView webView, @NotNull Function1<? super String, Unit> callback) {
        webView.addJavascriptInterface(new JavascriptBridge(webView, callback),"AndroidInterface");
    }
}
