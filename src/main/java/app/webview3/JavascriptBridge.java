package app.webview3;

import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

final class JavascriptBridge {
    private final Function1<? super String, Unit> onTradeWithConditionsCallback;

    public JavascriptBridge(@NotNull Function1<? super String, Unit> callback) {
        this.onTradeWithConditionsCallback = callback;
    }

    /**
     * Callable from page scripts. WebView runs it on a background thread, so the callback must not
     * assume the main thread.
     */
    @JavascriptInterface
    public final void call(@NotNull String arg) {
        this.onTradeWithConditionsCallback.invoke(arg);
    }
}
