/*
 * Handles a payment WebView's browser-level requests: pop-up windows, web permission prompts and
 * file choosers. Pop-ups get a fresh child WebView with its own PaymentWebViewClient, handed back
 * through the window-creation message. Permission and file requests are stored in the shared
 * pendingRequests before the matching activity launcher starts, so the later result can be applied
 * to them.
 */
package com.pelmemex.feature.deposit.process.impl.presentation.screen

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Message
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import unnamed.ActivityLauncher
import unnamed.DeviceInfoProvider
import unnamed.ImageMediaRequest
import unnamed.MediaRequestHelper
import unnamed.PaymentWebViewClient
import unnamed.PendingRequests
import unnamed.UrlRequestedState

/**
 * Chrome client for payment WebView with file upload and camera support
 */
internal class PaymentWebChromeClient(
    private val onUrlRequestedState: UrlRequestedState,
    private val context: Context,
    private val pendingRequests: PendingRequests,
    private val cameraPermissionLauncher: ActivityLauncher,
    private val pickVisualMediaLauncher: ActivityLauncher
) : WebChromeClient() {

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // The child is built on the parent's context and returned via WebViewTransport; returning
        // true tells WebView a window was supplied, even when resultMsg is null and nothing is
        // sent.
        val childWebView = WebView(view.context)
        childWebView.webViewClient = PaymentWebViewClient(onUrlRequestedState, 1.toByte())
        (resultMsg?.obj as? WebView.WebViewTransport)?.setWebView(childWebView)
        resultMsg?.sendToTarget()
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        request ?: return

        val resources = request.resources
        // Only a video-capture request with CAMERA already granted is granted directly, with all
        // requested resources; every other request goes to the else branch.
        val isCameraRequest = resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        val hasCameraPermission = DeviceInfoProvider
            .checkPermission(context, Manifest.permission.CAMERA)
            .let { result -> result == PackageManager.PERMISSION_GRANTED }

        when {
            isCameraRequest && hasCameraPermission -> request.grant(request.resources)
            else -> {
                // Overwrites any earlier pending request, and the camera permission is asked for
                // even when the request lists no camera resource.
                pendingRequests.request = request
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA, null)
            }
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // An earlier unanswered chooser is completed with null first, because WebView expects each
        // callback to get a value.
        pendingRequests.fileCallback?.onReceiveValue(null)
        pendingRequests.fileCallback = filePathCallback
        // fileChooserParams are ignored; the picker always asks for images.
        pickVisualMediaLauncher.launch(
            MediaRequestHelper.createRequest(ImageMediaRequest("image/*")),
            null
        )
        return true
    }

}
