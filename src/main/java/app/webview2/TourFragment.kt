/*
 * Hosts the tour screen in a fragment. The Compose content renders the view model's state through
 * TourScreen and forwards user actions back to the view model. One-off events from the view model
 * are collected while the fragment is started. Analytics events go to sendEvent, and skip-dialog
 * events click an element inside the WebView that TourScreen hands back through a callback. Back
 * presses reach the view model as an action, and newInstance packs the exit action and screen
 * origin into the fragment arguments.
 */
package app.webview2

import analytics.events2.sendEvent
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmemex.direct.feature.tour.presentation.Tour
import com.pelmemex.direct.feature.tour.presentation.TourScreen
import com.pelmemex.direct.feature.tour.presentation.TourViewModel
import com.pelmemex.direct.ui.main.tour.TourFragmentHilt
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TourFragment : TourFragmentHilt() {

    private val viewModel: TourViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        val viewState = viewModel.viewState.collectAsStateWithLifecycle()
        // Holds the WebView reported by TourScreen; it stays null until setWebView runs, so a skip
        // event that arrives earlier has no effect.
        val webView = remember { mutableStateOf<WebView?>(null) }

        fun handleAction(action: Tour.Action) {
            viewModel.action(action)
        }

        // Keyed on Unit, so the collector starts once when ScreenContent enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            val events = viewModel.events
            // Events are collected on the UI dispatcher only while the fragment is at least started.
            launch(AndroidUiDispatcher.Main) {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect {
                        when (it) {
                            is Tour.Event.SendAnalyticsEvent -> sendEvent(
                                it.tourAnalyticsEvent.fxEvent,
                                it.tourAnalyticsEvent.params,
                                it.tourAnalyticsEvent.platforms
                            )

                            is Tour.Event.ShowSkipDialog -> {
                                // The event's element id is clicked inside the page of the current
                                // WebView, if one has been set.
                                webView.value?.let { view ->
                                    WebViewScripts.clickElementById(view, it.webViewSkipButtonId)
                                }
                            }
                        }
                    }
                }
            }
        }

        fun setWebView(view: WebView) {
            webView.value = view
        }
        TourScreen(viewState.value, ::setWebView, ::handleAction, Modifier)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model decides what a back press does.
        overrideBackPress { viewModel.action(Tour.Action.OnBackPressed) }
    }

    companion object {
        fun newInstance(
            action: Tour.ActionOnExit,
            screenOrigin: Tour.ScreenOrigin,
        ): TourFragment = TourFragment().apply {
            // Fragment arguments are restored when the fragment is recreated, so both values stay
            // available afterwards.
            arguments = bundleOf(
                "ARGUMENT_ACTION_ON_EXIT" to action,
                "ARGUMENT_SCREEN_ORIGIN" to screenOrigin,
            )
        }
    }
}
