package deposit.share

import app.webview.setOnMessageListener
import app.webview.setup
import android.content.Context
import android.webkit.WebView
import android.widget.LinearLayout
import com.pelmemex.core.common.di.qualifiers.DispatcherDefault
import com.pelmemex.core.domain.arch.Outcome
import deposit.state.DepositLoadState
import deposit.web.DepositUrlUseCase
import java.lang.ref.SoftReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Manages [WebView] instance required for Deposits (Web Dep).
 */
class DepositWebViewManager @Inject constructor(
    private val urlUseCase: DepositUrlUseCase,
    private val depositLoadState: DepositLoadState,
    @DispatcherDefault
    private val defaultDispatcher: CoroutineDispatcher,
) {

    private var loading = false

    /**
     * The system may reclaim the WebView under memory pressure; get() then returns null and
     * getWebView builds a new one.
     */
    private var cachedWebView: SoftReference<WebView?> = SoftReference(null)
    private val scope = CoroutineScope(Job() + defaultDispatcher)
    private fun createWebView(context: Context): WebView = WebView(context).apply {
        setup()
        isVerticalScrollBarEnabled = false
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
        )

        setOnMessageListener { message ->
            onMessage(message)
        }
    }

    private fun onMessage(message: String?) {
        // Only this exact JSON text ends loading; any other message, or the same content with
        // different spacing, is ignored.
        if (message == "{\"message\":\"depositLoadComplete\"}") {
            loading = false
            depositLoadState.setDepositLoaded()
        }
    }

    private fun fetchAndLoadUrl(webView: WebView, forceRefresh: Boolean) {
        // Reset before the fetch so earlier progress is dropped; loading stays true until the page
        // posts depositLoadComplete.
        depositLoadState.reset()
        loading = true
        scope.launch {
            when (val url = urlUseCase(forceRefresh)) {
                is Outcome.Success -> {
                    // WebView methods must run on the main thread, while the use case call runs on
                    // the default dispatcher.
                    withContext(Dispatchers.Main) {
                        webView.loadUrl(url.data.domainLanguageEndpointParameters)
                    }
                }

                else -> {
                    withContext(Dispatchers.Main) {
                        loading = false
                        if (cachedWebView.get() === webView) cachedWebView.clear()
                        depositLoadState.setDepositLoaded()
                    }
                }
            }
        }
    }

    /**
     * Clears the cached [WebView] reference.
     */
    fun clear() {
        // Drops the reference only; the WebView itself is not destroyed here.
        cachedWebView.clear()
    }

    /**
     * Returns [WebView] instance:
     * either a cached or fresh one.
     * The redirect url is fetched when a fresh one is created.
     *
     * @param forceRefresh passed on to the url use case
     */
    fun getWebView(context: Context, forceRefresh: Boolean): WebView {
        depositLoadState.start()
        // Nothing is loading, so the deposit is reported as loaded
        if (!loading) {
            depositLoadState.setDepositLoaded()
        }
        // A cleared or reclaimed reference falls through to load, which creates, fetches and
        // caches a new WebView.
        return cachedWebView.get() ?: load(context, forceRefresh)
    }

    /**
     * Returns a new [WebView] instance.
     * The redirect url is fetched.
     *
     * @param forceRefresh passed on to the url use case
     */
    fun load(context: Context, forceRefresh: Boolean): WebView {
        val webView = createWebView(context)
        fetchAndLoadUrl(webView, forceRefresh)
        cachedWebView = SoftReference(webView)
        return webView
    }

    /**
     * Fetches the redirect url again and loads it into the cached [WebView], if there is one.
     *
     * @param forceRefresh passed on to the url use case
     */
    fun refresh(forceRefresh: Boolean) {
        val webView = cachedWebView.get()
        if (webView != null) {
            fetchAndLoadUrl(webView, forceRefresh)
        }
    }
}
