/*
 * Shows a payment provider's page in a WebView and watches its navigation to detect a finished
 * deposit. newInstance stores a RedirectData under the key that the args delegate reads, and
 * initViews loads that data's url. Each navigation goes through UrlLoadingClient, which passes the
 * url to observeUrl with the provider key and USD amount. The first callback sends
 * "deposit_result_key" to the router and exits. A keyboard listener pads the content, and it is
 * registered only between onResume and onPause.
 */
package com.pelmemex.direct.ui.main.wallet.process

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
import dagger.hilt.android.AndroidEntryPoint
import com.pelmemex.direct.databinding.ScreenPaymentProcessBinding
import unnamed.args
import app.redirect.RedirectData
import unnamed.DepositResultData

@AndroidEntryPoint
class PaymentProcessFragment : PaymentProcessFragmentBase(R.layout.screen_payment_process) {

    private val binding by viewBinding(ScreenPaymentProcessBinding::bind)

    /**
     * This key must match the one written by newInstance.
     */
    private val redirectArgs by args<RedirectData>("ARGUMENT_PAYMENT_REDIRECT_DATA")

    private val paymentUrl by lazy { redirectArgs.url }

    // Pads the content by the height covered by the soft keyboard.
    private val keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        view?.let { root ->
            val rect = Rect()
            root.getWindowVisibleDisplayFrame(rect)
            // This is the part of the view hidden below the visible frame. For example, a height
            // of 2000 and a visible bottom of 1400 give 600 px of padding, and a frame reaching
            // past the view is clamped to 0.
            val keyboardHeight = (root.height - rect.bottom).coerceAtLeast(0)
            binding.contentContainer.setPadding(0, 0, 0, keyboardHeight)
        }
    }

    /**
     * There is nothing to observe, because all setup happens in initViews.
     */
    override fun bind() = Unit

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(view: View) {
        with(binding.contentWeb) {
            settings.apply {
                javaScriptEnabled = true
                allowFileAccess = true
                domStorageEnabled = true
                allowContentAccess = true
                setSupportMultipleWindows(true)
            }
            webChromeClient = ChromeClient()
            // The client gets the fragment so that its callbacks can reach redirectArgs and
            // router.
            webViewClient = UrlLoadingClient(this@PaymentProcessFragment,binding.contentWeb)
            loadUrl(paymentUrl)
        }
        with(binding) {
            closeButton.setOnClickListener {
                // This exits without sending a deposit result, unlike the completion callback in
                // UrlLoadingClient.
                router.exit()
            }
        }
    }

    override fun onDestroyView() {
        binding.contentWeb.removeAllViews()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, this keeps the listener registered at most once and stops it from
        // running while the fragment is paused.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardLayoutListener)
    }

    override fun onResume() {
        super.onResume()
        view?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardLayoutListener)
    }

    class UrlLoadingClient(private val fragment: PaymentProcessFragment,private val webViewBinding:WebView) :
        WebViewClient() {

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // This is the string-url overload, and it uses the same completion callback as the
            // request-based overload below.
            return with(fragment) { url.observeUrl(
                fragment.redirectArgs.paymentProviderKey,
                fragment.redirectArgs.usdConvertedAmount,
                {
                    // The result is sent before exit is called.
                    fragment.router.sendResult("deposit_result_key", Unit)
                    fragment.router.exit()
                    Unit
                },
                { super.shouldOverrideUrlLoading(view, url) }
            ) }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A null request gives a null url to observeUrl.
            return with(fragment) { request?.url?.toString().observeUrl(
                fragment.redirectArgs.paymentProviderKey,
                fragment.redirectArgs.usdConvertedAmount,
                {
                    fragment.router.sendResult("deposit_result_key", Unit)
                    fragment.router.exit()
                    Unit
                },
                { super.shouldOverrideUrlLoading(view, webViewBinding.url) }
            ) }
        }

    }

    companion object {

        fun newInstance(redirectData: RedirectData): PaymentProcessFragment {
            return PaymentProcessFragment().apply {
                // This is the same key that the redirectArgs delegate reads.
                arguments = bundleOf("ARGUMENT_PAYMENT_REDIRECT_DATA" to redirectData)
            }
        }

        /** A provider form's started deposit: its provider (merchantId), page (paymentId), amount, USD value and currency (method). */
        fun newInstance(params: DepositResultData) = with(params) { newInstance(RedirectData(merchantId, paymentId, amount, usdAmount, method)) }

    }
}
