// Stand-in for the unserved card-checkout SDK's base of its web-view screens, written from the tree's subclasses
// (Processor3dsWebViewActivity, AsyncPaymentMethodWebViewActivity) and PrimerWebViewClient: it shows the page that the
// intent's URL_KEY names under the TOOLBAR_TITLE_KEY title, in a web view whose client is the checkout's own
// (PrimerWebViewClient, whatever WEB_VIEW_CLIENT_TYPE says: the tree holds no other), and a progress bar that
// LoadingObserver shows while the payment's status is awaited. Its view models are the SDK's (DataInputViewModel) over
// the checkout's analytics source. Back or Up closes the page as a cancelled one: the checkout hears the page's return
// (DeeplinkResult, as the async deep link hands it on) and resumes the payment, which the server declines.
package io.primer.android.ui.base.webview

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.checkout.AsyncResultRegistry
import app.checkout.DataSourceFlow
import app.checkout.DeeplinkResult
import app.checkout.PaymentSessionHandler
import app.checkout.PrimerWebViewClient
import checkout.PaymentDataRepository
import io.primer.android.internal.DataInputViewModel
import io.primer.android.internal.el0

abstract class WebViewActivity : AppCompatActivity() {
    lateinit var webView: WebView
        private set
    lateinit var progress: ProgressBar
        private set

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            initializer { DataInputViewModel(PaymentDataRepository(), DataSourceFlow(PaymentSessionHandler.current, object : el0 {})) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        title = extras?.getString("TOOLBAR_TITLE_KEY").orEmpty()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        val url = extras?.getString("URL_KEY").orEmpty()
        webView.webViewClient = PrimerWebViewClient(this, url, extras?.getString("CAPTURE_URL_KEY").orEmpty())
        progress = ProgressBar(this).apply { visibility = View.GONE }
        setContentView(FrameLayout(this).apply {
            addView(webView)
            addView(progress, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
        if (savedInstanceState == null) webView.loadUrl(url)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = close()
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        close()
        return true
    }

    private fun close() {
        setResult(RESULT_CANCELED)
        AsyncResultRegistry.register(DeeplinkResult)
        finish()
    }
}
