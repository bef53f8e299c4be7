/*
 * Connects WebView file-input prompts to a caller-supplied launcher. It builds the chooser intent
 * from the page's parameters and passes it to the launcher with a result callback. That callback
 * sends the picked URIs, or null, back to the page.
 */
package com.pelmemex.feature.deposit.web.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import com.pelmemex.core.webview.FxChromeClient

/**
 * Chrome client that handles file chooser prompts coming from the embedded WebView.
 *
 * @property onShowFileChooser - Callback to show file picker dialog.
 */
class FxFileChooserChromeClient(
    private val onShowFileChooser: (intent: Intent, onResult: (ActivityResult?) -> Unit) -> Unit
) : FxChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // With no params, no intent can be built, so false reports the prompt as unhandled.
        val intent = fileChooserParams?.createIntent() ?: return false

        onShowFileChooser.invoke(intent) { result ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                val resultUri =
                    WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)

                filePathCallback?.onReceiveValue(resultUri)
            } else {
                // Null is still delivered on cancel or failure, because WebView expects one answer
                // per prompt.
                filePathCallback?.onReceiveValue(null)
            }
        }

        return true
    }
}
