/*
 * A WebViewActivity subclass for async payment methods that records analytics and keeps a registry
 * handler alive for its own lifetime. onCreate logs a VIEW event tagged with the host of the URL
 * passed under "URL_KEY". It then registers a WebViewCallbackHandler bound to this activity and
 * stores the returned task. onDestroy cancels that task and clears it. Back presses and up
 * navigation both log the same CLICK event before deferring to the superclass.
 */
package io.primer.android.ui.payment.async

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import app.checkout.AnalyticsEvent
import app.checkout.AsyncResultRegistry
import app.checkout.CancellableTask
import app.checkout.ElementType2
import app.checkout.PaymentScreen
import app.checkout.UserActionType
import app.checkout.WebPageHost
import app.checkout.WebViewCallbackHandler
import io.primer.android.internal.DataInputViewModel
import io.primer.android.ui.base.webview.WebViewActivity

internal class AsyncPaymentMethodWebViewActivity : WebViewActivity() {

    private val viewModel by viewModels<DataInputViewModel>()

    /**
     * Set in onCreate and cancelled then cleared in onDestroy, so it is null before creation and
     * after destruction.
     */
    var webViewHandle: CancellableTask? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing URL_KEY extra becomes an empty string, whose parsed host is null, so
        // WebPageHost receives an empty host rather than null.
        viewModel.track(
            AnalyticsEvent(
                UserActionType.VIEW,
                ElementType2.WEB_PAGE,
                PaymentScreen.PAYMENT_METHOD_POPUP,
                context = WebPageHost(
                    Uri.parse(intent.extras?.getString("URL_KEY").orEmpty()).host.orEmpty()
                )
            )
        )

        webViewHandle = AsyncResultRegistry.register(WebViewCallbackHandler(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        webViewHandle?.cancel(false)
        webViewHandle = null
    }

    override fun onBackPressed() {
        viewModel.track(
            AnalyticsEvent(
                UserActionType.CLICK,
                ElementType2.BUTTON,
                PaymentScreen.PAYMENT_METHOD_POPUP,
                1
            )
        )
        super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        viewModel.track(
            AnalyticsEvent(
                UserActionType.CLICK,
                ElementType2.BUTTON,
                PaymentScreen.PAYMENT_METHOD_POPUP,
                1
            )
        )
        // The superclass result is discarded, and up navigation is always reported as handled.
        super.onSupportNavigateUp()
        return true
    }
}
