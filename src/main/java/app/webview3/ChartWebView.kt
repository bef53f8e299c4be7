/*
 * Wraps a WebView, a mode button and an overlay in a FrameLayout and configures the WebView to run
 * JavaScript and serve bundled assets through a WebViewAssetLoader. Callers drive it imperatively:
 * they run scripts, load URLs, swap the mode icon, pick an id from preset and orientation, and
 * toggle the loaded look. Events raised by the page come back through ChartWebViewClient to
 * dispatchWebEvent and then to onEventListener.
 */
package app.webview3

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.webkit.WebViewAssetLoader
import app.databinding.ChartWebViewBinding
import app.resources2.ResourceIdsDrawable
import app.resources2.ResourceIdsMenu
import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams

class ChartWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var onEventListener: ((event: String) -> Unit)? = null

    /**
     * Declared before the init block, so the inflated views exist when setupWebView runs, because
     * property initializers and init blocks execute in declaration order.
     */
    private val binding: ChartWebViewBinding = ChartWebViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        setupWebView()
    }

    private fun setupWebView() {
        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
            .build()
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        with(binding.webView) {
            // Direct file and content URI access stay off; local files reach the page only through
            // the asset loader's /assets/ path.
            settings.allowFileAccess = false
            settings.allowContentAccess = false
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = ChartWebViewClient(
                assetLoader = assetLoader,
                webView = this,
                onWebEvent = { dispatchWebEvent(it) },
            )
        }
    }

    fun runJs(script: String) {
        // The null callback discards whatever value the script returns.
        binding.webView.evaluateJavascript(script, null)
    }

    fun setChartData(url: String) {
        binding.webView.loadUrl(url)
    }

    fun setChartPreset(preset: TradingChartParams.Preset) {
        binding.modeButton.setImageResource(
            when (preset) {
                TradingChartParams.Preset.EMBED -> ResourceIdsDrawable.embedIcon
                TradingChartParams.Preset.FULLSCREEN -> ResourceIdsDrawable.fullscreenIcon
            },
        )
    }

    fun setOnModeButtonClick(onModeButtonClick: () -> Unit) {
        binding.modeButton.setOnClickListener { onModeButtonClick.invoke() }
    }

    /**
     * Four ids come from orientation × preset, for example portrait with FULLSCREEN gives
     * fullscreenPortrait; any non-portrait orientation takes the landscape branch.
     */
    fun setUpId(preset: TradingChartParams.Preset) {
        this.id = if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            when (preset) {
                TradingChartParams.Preset.EMBED -> ResourceIdsMenu.embedPortrait
                TradingChartParams.Preset.FULLSCREEN -> ResourceIdsMenu.fullscreenPortrait
            }
        } else {
            when (preset) {
                TradingChartParams.Preset.EMBED -> ResourceIdsMenu.embedLandscape
                TradingChartParams.Preset.FULLSCREEN -> ResourceIdsMenu.fullscreenLandscape
            }
        }
    }

    fun setViewVisible(value: Boolean) = with(binding) {
        if (value) {
            webView.animate().alpha(1f)
            modeButton.animate().alpha(1f)
            modeButton.isEnabled = true
            overlay.isVisible = false
        } else {
            // Running fades are cancelled first; otherwise an in-progress fade-in would keep
            // raising alpha after it is forced to 0.
            webView.animate().cancel()
            modeButton.animate().cancel()
            webView.alpha = 0f
            modeButton.alpha = 0f
            modeButton.isEnabled = false
            overlay.isVisible = true
        }
    }

    /**
     * With no listener set, the event is dropped.
     */
    private fun dispatchWebEvent(event: String) = onEventListener?.invoke(event)
}
