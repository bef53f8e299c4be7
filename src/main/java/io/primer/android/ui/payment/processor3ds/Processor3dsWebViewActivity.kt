/*
 * Drives a processor 3DS status flow from intent extras. onCreate logs a VIEW event tagged with
 * the host of the "URL_KEY" URL. It passes the status URL and payment method type to the view
 * model, then attaches observers to its inputData and result streams. LoadingObserver and
 * StatusObserver, both bound to this activity, turn those emissions into screen behaviour. Up
 * navigation logs a CLICK event and is always reported as handled.
 */
package io.primer.android.ui.payment.processor3ds

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import app.checkout.AnalyticsEvent
import app.checkout.ElementType2
import app.checkout.LoadingObserver
import app.checkout.PaymentScreen
import app.checkout.StatusObserver
import app.checkout.UserActionType
import app.checkout.WebPageHost
import io.primer.android.internal.DataInputViewModel
import io.primer.android.ui.base.webview.WebViewActivity

internal class Processor3dsWebViewActivity : WebViewActivity() {
    private val viewModel by viewModels<DataInputViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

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
        // Missing extras become empty strings, so submitInput never receives null for either
        // argument.
        viewModel.submitInput(
            statusUrl = intent?.extras?.getString("STATUS_URL_KEY").orEmpty(),
            paymentMethodType = intent?.extras?.getString("PAYMENT_METHOD_TYPE").orEmpty()
        )
        observeViewModel()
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
        // The superclass result is ignored, and true is returned regardless.
        super.onSupportNavigateUp()
        return true
    }

    /**
     * Each call adds another observation of both streams, so this is invoked only once, from
     * onCreate.
     */
    fun observeViewModel() {
        val loadingObserver = LoadingObserver(this)
        viewModel.inputData.observe(this) { loadingObserver(it) }
        val statusObserver = StatusObserver(this)
        viewModel.result.observe(this) { statusObserver(it) }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
