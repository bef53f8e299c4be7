package com.pelmemex.direct.ui.main.wallet.hiddenpayment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.databinding.ScreenPaymentProcessBinding
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.common.presentation.model.ArgDepositField
import com.pelmemex.feature.deposit.common.presentation.model.ArgSubmitFormField
import com.pelmemex.feature.deposit.common.presentation.model.ArgWidgetDepositField
import dagger.hilt.android.AndroidEntryPoint
import app.util3.isDarkModeEnabled
import app.util3.KeyboardInsetsKt
import unnamed.args
import app.webview.addLocalCssStyleToHtml
import app.webview.loadHtmlWithBaseUrl
import app.util.AppLogger
import app.redirect.RedirectData
import java.net.URISyntaxException

@AndroidEntryPoint
class PaymentProcessFragment :
    HiltMiddlewareDepositPaymentWebViewFormFragment(R.layout.screen_payment_process) {

    private val binding by viewBinding(ScreenPaymentProcessBinding::bind)
    /**
     * These key strings must match the ones newInstance writes into the arguments bundle.
     */
    private val depositOutputType by args<Deposit.Type>("ARGUMENT_DEPOSIT_OUTPUT_TYPE")
    private val depositFields by args<List<ArgDepositField>>("ARGUMENT_DEPOSIT_FIELDS")
    private val paymentRedirectData by args<RedirectData>("ARGUMENT_PAYMENT_REDIRECT_DATA")
    private val formMethod by args<String>("ARGUMENT_FORM_METHOD")

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(view: View) {
        // Settings and cookies are applied before the clients are set and the HTML loads, so the
        // first page already runs with them.
        with(binding.contentWeb) {
            settings.apply {
                javaScriptEnabled = true
                allowFileAccess = true
                domStorageEnabled = true
                allowContentAccess = true
            }
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                // Third-party cookies are accepted for this WebView, so pages of other hosts
                // reached from the form can keep their cookies.
                setAcceptThirdPartyCookies(this@with, true)
            }
            webChromeClient = ChromeClient()
            webViewClient = PaymentWebViewClient()
            // Relative references in the generated HTML resolve against this asset folder.
            loadHtmlWithBaseUrl(
                buildFormHtml(),
                "file:///android_asset/payments/exactly/"
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed along with the view, so it stops loading and running scripts
        // once the screen's view is gone.
        binding.contentWeb.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            closeButton.setOnClickListener(::exitOnClick)
        }
    }

    private fun runPageFinishScript(webView: WebView?) {
        // Widget forms get no script. For other types, the ArgSubmitFormField script loads after
        // every finished page, not only the first.
        if (depositOutputType != Deposit.Type.Widget) {
            webView?.loadUrl(
                ArgSubmitFormField.jsToLoadOnPageFinish(),
            )
        }
    }

    private fun buildFormHtml(): String {
        return when (depositOutputType) {
            Deposit.Type.Widget -> {
                // The safe cast drops fields of other subclasses, so a mixed list keeps only its
                // widget fields.
                val widgetFields: List<ArgWidgetDepositField> = depositFields.mapNotNull {
                    (it as? ArgWidgetDepositField)
                }
                addLocalCssStyleToHtml(
                    with(ArgWidgetDepositField) { widgetFields.htmlForm },
                    "payments/exactly/" +
                            if (isDarkModeEnabled(requireContext())) {
                                "styles_exactly_dark.css"
                            } else {
                                "styles_exactly.css"
                            }
                )
            }

            else -> {
                val fields: List<ArgSubmitFormField> =
                    depositFields.mapNotNull { (it as? ArgSubmitFormField) }
                with(ArgSubmitFormField) {
                    fields.getHtmlForm(
                        redirectUrl = paymentRedirectData.url,
                        submitFormMethod = formMethod,
                    )
                }
            }
        }
    }

    /**
     * The result goes out before exit, so listeners for "deposit_result_key" get it; the Boolean
     * from function is discarded.
     */
    private fun sendResultAndExit(function: () -> Boolean) {
        router.sendResult("deposit_result_key", Unit)
        router.exit()
        function()
    }

    /**
     * Closes without sending a result.
     */
    private fun exitOnClick(view: View) {
        router.exit()
    }

    override fun doOnKeyboardHidden() {
        with(binding) {
            // Only the bottom padding changes, and it returns to 0 once the keyboard hides.
            contentLayout.setPadding(
                contentLayout.paddingLeft,
                contentLayout.paddingTop,
                contentLayout.paddingRight,
                0,
            )
        }
    }

    override fun doOnKeyboardShown() {
        with(binding) {
            // The bottom padding grows to the visible keyboard height, keeping content above the
            // keyboard.
            contentLayout.setPadding(
                contentLayout.paddingLeft,
                contentLayout.paddingTop,
                contentLayout.paddingRight,
                KeyboardInsetsKt.getVisibleKeyboardHeight(contentLayout),
            )
        }
    }

    /**
     * Opens the browser fallback URL of "intent://" links; any other URL is passed to [observeUrl].
     */
    private fun handleRedirectUrl(url: String?, function: () -> Boolean): Boolean {
        // Returning false lets the WebView load the URL itself, so a null URL changes nothing.
        return if (url == null) {
            false
        } else {
            val webView = binding.contentWeb
            if (url.startsWith("intent://")) {
                try {
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    if (intent != null) {
                        webView.apply {
                            stopLoading()

                            val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                            if (fallbackUrl != null &&
                                (fallbackUrl.startsWith("https://", ignoreCase = true) ||
                                        fallbackUrl.startsWith("http://", ignoreCase = true))
                            ) {
                                loadUrl(fallbackUrl)
                                return true
                            }
                        }
                        return false
                    }
                    return false
                } catch (e: URISyntaxException) {
                    // A malformed intent URI is logged and the call returns false.
                    AppLogger.e("Can't resolve \"intent://\" -> ${e.message}")
                    return false
                }
            }

            // The result of observeUrl is the method's result. Its resultKey callback sends the
            // deposit result and exits, and the default WebView decision is passed as the
            // predicate.
            url.observeUrl(
                providerKey = paymentRedirectData.paymentProviderKey,
                usdConvertedAmount = paymentRedirectData.usdConvertedAmount,
                resultKey = {
                    sendResultAndExit(function)
                },
                predicate = function,
            )
        }
    }

    /**
     * Both overrides route through handleRedirectUrl, passing the default super decision as a
     * lambda so it is only evaluated when needed.
     */
    private inner class PaymentWebViewClient : WebViewClient() {

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            return handleRedirectUrl(url) { super.shouldOverrideUrlLoading(view, url) }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest?,
        ): Boolean {
            return handleRedirectUrl(request?.url?.toString()) {
                super.shouldOverrideUrlLoading(
                    view,
                    request,
                )
            }
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)

            // Runs after the default handling on every page finish, including redirects loaded
            // inside the WebView.
            runPageFinishScript(view)
        }
    }

    companion object {

        /**
         * The key strings here match the args delegates above. bundleOf throws for value types a
         * Bundle can't hold.
         */
        fun newInstance(
            formMethod: String,
            redirectData: RedirectData,
            fields: List<ArgDepositField>,
            depositOutputType: Deposit.Type,
        ): PaymentProcessFragment {
            return PaymentProcessFragment().apply {
                arguments = bundleOf(
                    "ARGUMENT_FORM_METHOD" to formMethod,
                    "ARGUMENT_PAYMENT_REDIRECT_DATA" to redirectData,
                    "ARGUMENT_DEPOSIT_FIELDS" to fields,
                    "ARGUMENT_DEPOSIT_OUTPUT_TYPE" to depositOutputType,
                )
            }
        }
    }
}
