/*
 * WebView chrome client that overrides only console message handling.
 */
package com.pelmemex.direct.feature.tour.presentation

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

class CustomWebChromeClient : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // Returning false marks the message as unhandled, so WebView falls back to its default
        // console handling.
        return false
    }
}
