/*
 * Shows a deposit web page in a fragment by wrapping a WebView from the injected manager in
 * Compose content. onCreateView sets up the WebView first, with a chrome client for file picking
 * and a client that lets the view model intercept URLs, then asks the view model for the deposit
 * URL using the current dark-theme flag. While the fragment is started, ScreenContent collects
 * view-model events and loads each OpenWebPage URL into that same WebView. It also shows an error
 * dialog whenever the view state asks for one. File chooser requests go through an activity-result
 * launcher, which passes its result to the callback stored by the latest request.
 */
package deposit.web2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.compose.util.setContentWithTheme
import app.darktheme.IsSystemInDarkTheme
import app.resources2.R as Resource
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.resources2.ResourceIds
import androidx.compose.material3.Text
import app.uikit.button.FxPrimaryButton
import app.util3.isDarkModeEnabled
import button.ButtonHeight
import button.ButtonRadius
import com.pelmemex.core.uikit.button.common.ButtonSpec
import com.pelmemex.core.uikit.button.common.ButtonWidth
import com.pelmemex.direct.ui.main.wallet.deposit.web.HiltWebViewDepositFragment
import com.pelmemex.feature.deposit.web.presentation.FxFileChooserChromeClient
import com.pelmemex.feature.deposit.web.presentation.WebDeposit
import com.pelmemex.feature.deposit.web.presentation.WebDepositViewModel
import deposit.share.DepositWebViewManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class WebViewDepositFragment : HiltWebViewDepositFragment() {
    private val viewModelDelegate = viewModels<WebDepositViewModel>()
    /**
     * Holds the callback of the latest file chooser request and receives every launcher result;
     * while it is still null, a result is dropped.
     */
    private var fileChooserCallback: ((ActivityResult?) -> Unit)? = null
    /**
     * Assigned in onCreateView, which runs before ScreenContent is composed, so the event
     * collector and AndroidView can rely on it being set.
     */
    private lateinit var webView: WebView
    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * activity result API requires.
     */
    private val fileChooserLauncher2 = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        fileChooserCallback?.invoke(result)
    }

    @Inject
    lateinit var webViewManager: DepositWebViewManager

    /**
     * Both overloads send the URL to handleUrl. A true result means the view model consumed the
     * URL and the WebView does not load it. Otherwise the default behaviour applies. The String
     * overload serves platform versions that predate the request-based one.
     */
    private val webViewClient = object : WebViewClient() {
        @Suppress("OVERRIDE_DEPRECATION")
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return if (viewModel.handleUrl(url)) {
                true
            } else {
                super.shouldOverrideUrlLoading(
                    view,
                    url
                )
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A null request or URL reaches handleUrl as null.
            val url = request?.url?.toString()
            return if (viewModel.handleUrl(url)) {
                true
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    /**
     * Resolves the delegate on each access, so the view model is created on first use by the
     * client or the Compose code.
     */
    private val viewModel: WebDepositViewModel get() = viewModelDelegate.value

    override fun isBottomBarAvailable() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // The same dark-theme value styles the WebView and goes into the URL request, so the page
        // and the theme match.
        val isDarkTheme = IsSystemInDarkTheme(isDarkModeEnabled(context))
        webView = webViewManager.getWebView(context, isDarkTheme.value).apply {
            webChromeClient = FxFileChooserChromeClient(::onShowFileChooser)
            // The qualifier is needed because inside apply a plain webViewClient would name the
            // WebView's own property.
            webViewClient = this@WebViewDepositFragment.webViewClient
        }

        // Sent after the WebView is configured, because the resulting URL arrives later as an
        // OpenWebPage event and is loaded into this view.
        viewModel.action(WebDeposit.Action.GetWebDepositUrl(isDarkTheme))

        return ComposeView(context).setContentWithTheme {
            ScreenContent()
        }
    }

    @Composable
    override fun ScreenContent() {
        val viewState = viewModel.viewState.collectAsStateWithLifecycle()
        // remember keeps one lambda instance across recompositions, so the dialog receives a
        // stable parameter.
        val onAction: (WebDeposit.Action) -> Unit = remember {
            { action: WebDeposit.Action -> viewModel.action(action) }
        }

        // The job runs in the effect's scope, so it ends when this composable leaves composition.
        LaunchedEffect(Unit) {
            val events = viewModel.events
            // Events are collected on the fragment's lifecycle, only while it is at least started
            launch(Dispatchers.Main) {
                // Collection stops when the fragment drops below STARTED and begins again each
                // time it returns.
                this@WebViewDepositFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect { event ->
                        if (event is WebDeposit.Event.OpenWebPage) {
                            webView.loadUrl(event.url)
                        }
                    }
                }
            }
        }

        // The factory hands back the prepared WebView instead of building a new one.
        AndroidView(factory = { webView })
        ErrorAlertDialog(viewState.value.showErrorDialog, onAction)
    }

    @Composable
    private fun ErrorAlertDialog(showErrorDialog: Boolean, action: (WebDeposit.Action) -> Unit) {
        if (!showErrorDialog) return
        // OK sends OkClick and a dismiss request sends CloseErrorDialog, so whether the dialog
        // hides is up to the view state.
        AlertDialog(
            modifier = Modifier
                .padding(8.dp)
                .withAutoTestResId("closeTradeDialog"),
            title = {
                Text(
                    text = stringResource(ResourceIds.depositTitle),
                    color = FxTheme.color.text.c600,
                    style = FxTheme.typography.titleM17,
                )
            },
            confirmButton = {
                FxPrimaryButton(
                    text = stringResource(Resource.string.common_ok),
                    testTag = "errorDialogOkButton",
                    modifier = Modifier.padding(top = 16.dp),
                    buttonSpec = ButtonSpec(
                        ButtonHeight.LARGE,
                        ButtonWidth.FillMaxWidth(0.3f),
                        ButtonRadius.QUAD_48
                    ),
                    onClick = { action(WebDeposit.Action.OkClick) },
                )
            },
            onDismissRequest = { action(WebDeposit.Action.CloseErrorDialog) },
            containerColor = FxTheme.color.fill.c100,
        )
    }

    private fun onShowFileChooser(intent: Intent, callback: (ActivityResult?) -> Unit) {
        try {
            fileChooserLauncher2.launch(intent)
            // The callback is stored only after launch returns without throwing.
            fileChooserCallback = callback
        } catch (e: ActivityNotFoundException) {
            // If no activity can handle the intent, the user sees a message and the callback gets
            // null at once rather than waiting for a result.
            showSystemMessage(Resource.string.common_error_file_chooser_cant_open)
            Timber.tag("WebView").e(e)
            callback(null)
        }
    }
}
