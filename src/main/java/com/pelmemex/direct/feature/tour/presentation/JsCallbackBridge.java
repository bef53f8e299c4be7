/*
 * Forwards string codes sent from WebView JavaScript to a Kotlin callback given at construction.
 */
package com.pelmemex.direct.feature.tour.presentation;

import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

final class JsCallbackBridge {
    private final Function1<? super String, Unit> callback;

    public JsCallbackBridge(@NotNull Function1<? super String, Unit> callback) {
        this.callback = callback;
    }

    /**
     * The annotation exposes this method to page scripts; WebView calls it on its own background
     * thread, and each code reaches the callback unchanged.
     */
    @JavascriptInterface
    public final void call(@NotNull String code) {
        this.callback.invoke(code);
    }
}
