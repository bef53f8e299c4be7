/*
 * Shows a web payment page for a withdrawal. The page's URL comes from the fragment arguments that
 * newInstance sets. The WebView runs with JavaScript, DOM storage, file and content access on.
 * Navigation to fixed result URLs is caught and replaces the current screen through the router. A
 * global layout listener, attached in onResume and removed in onPause, pads the container by the
 * part of the window hidden at the bottom.
 */
package com.pelmemex.direct.ui.main.wallet.withdraw.process

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.databinding.ScreenWithdrawalProcessBinding
import dagger.hilt.android.AndroidEntryPoint
import app.di2.AppScreens

@AndroidEntryPoint
class WithdrawalProcessFragment : WithdrawalProcessFragmentBase(R.layout.screen_withdrawal_process) {

    private val binding by viewBinding(ScreenWithdrawalProcessBinding::bind)

    /**
     * Read once on first use. requireArguments throws if the fragment has no arguments, and a
     * missing "url" key gives an empty string.
     */
    private val url by lazy {
        requireArguments().getString("url")
            ?: ""
    }

    override fun bind() = Unit

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(view: View) {
        with(binding.webView) {
            with(settings) {
                javaScriptEnabled = true
                allowFileAccess = true
                domStorageEnabled = true
                allowContentAccess = true
            }
            webChromeClient = ChromeClient()
            webViewClient = object : WebViewClient() {
                // Result pages of the payment flow are routed to the matching screen.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest?
                ): Boolean {
                    // The whole URL string must match exactly, so an added query string or
                    // trailing slash falls to the else branch. A null request also falls there.
                    // Returning true stops the WebView from loading the page itself.
                    when (request?.url?.toString()) {
                        "https://payments.example/success",
                        "https://payments.example/processing" -> {
                            router.replaceScreen(AppScreens.WithdrawSuccess())
                            return true
                        }

                        "https://payments.example/error" -> {
                            router.replaceScreen(AppScreens.TransactionError())
                            return true
                        }

                        else -> return super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }
            loadUrl(url)
        }
    }

    override fun onDestroyView() {
        with(binding) {
            webView.apply {
                // Clears the WebView's child views before the fragment's view is torn down.
                removeAllViews()
            }
        }
        super.onDestroyView()
    }

    // Pads the container by the part of the window covered at the bottom, e.g. by the keyboard.
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        with(binding) {
            view?.let { v ->
                val contentViewRect = Rect()
                v.getWindowVisibleDisplayFrame(contentViewRect)
                val height = v.height
                // Example: with a view height of 2000 and a visible frame bottom of 1200, the
                // padding is 800. A negative difference is clamped to 0 below.
                val diff = height - contentViewRect.bottom
                var bottomPadding = diff

                if (bottomPadding < 0) {
                    bottomPadding = 0
                }
                container.setPadding(0, 0, 0, bottomPadding)
            }
        }
    }
    override fun onPause() {
        super.onPause()
        // Removal here pairs with the add in onResume, so the same listener is not added twice
        // across pause and resume cycles.
        binding.root.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onResume() {
        super.onResume()
        binding.root.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }



    companion object {
        /**
         * The "url" key must match the key read by the lazy url property.
         */
        fun newInstance(url: String) = WithdrawalProcessFragment().apply {
            arguments =
                bundleOf(
                    "url" to url
                )
        }
    }

}
