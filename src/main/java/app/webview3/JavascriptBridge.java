package app.webview3;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.webkit.WebViewAssetLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

final class JavascriptBridge {
    private final WebView webView;
    private final Function1<? super String, Unit> onTradeWithConditionsCallback;

    public JavascriptBridge(@NotNull WebView webView, @NotNull Function1<? super String, Unit> callback) {
        this.webView = webView;
        this.onTradeWithConditionsCallback = callback;
    }

    /**
     * Callable from page scripts. WebView runs it on a background thread; the callback runs on the
     * WebView's thread, and only while the page shown is the app's own, served by the asset loader.
     */
    @JavascriptInterface
    public final void call(@NotNull String arg) {
        webView.post(() -> {
            String url = webView.getUrl();
            if (url != null && url.startsWith("https://" + WebViewAssetLoader.DEFAULT_DOMAIN + "/")) {
                this.onTradeWithConditionsCallback.invoke(arg);
            }
        });
    }
}
