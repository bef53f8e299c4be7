/*
 * Forwards each WebView JavaScript console message to the owning session's logger at verbose
 * level, tagged with the session's refId, then returns the default WebChromeClient result.
 */
package com.pelmemex.auth.config

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

import unnamed.LogLevel
import unnamed.WebViewSession

internal class WebViewContainerChromeClient(private val outer: WebViewSession) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        outer.logger.log(
            LogLevel.Verbose,
            "AuthB2CLib_WebView",
            "(refId:${outer.refId}) console message: ${consoleMessage?.message()}"
        )
        return super.onConsoleMessage(consoleMessage)
    }
}
