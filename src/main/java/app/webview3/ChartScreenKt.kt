/*
 * Hosts a chart WebView inside Compose and wires it to a view model. The view's state is collected
 * with lifecycle awareness. One-shot events from the view model are turned into navigation calls,
 * script runs or URL loads on the remembered ChartWebView. The view is created once by the
 * AndroidView factory, and its button clicks and JS events go back to the view model as UI
 * messages. Each pass of update re-applies loaded visibility and preset from the current state.
 */
package app.webview3

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmemex.feature.trading_chart.presentation.screen.ChartNavigator
import com.pelmemex.feature.trading_chart.presentation.viewmodel.ChartTea
import com.pelmemex.feature.trading_chart.presentation.viewmodel.ChartViewModel
import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams

@Composable
fun Chart(
    viewModel: ChartViewModel,
    navigator: ChartNavigator
) {
    val state: State<ChartTea.State> = viewModel.viewState.collectAsStateWithLifecycle()
    // Holds the created view so the event collector, which starts independently of the factory,
    // can reach it; while it is still null, script and URL events are skipped by the safe calls.
    val webViewState = remember { mutableStateOf<ChartWebView?>(null) }

    // Keyed on the event flow instance, so collection restarts only if the view model exposes a
    // different flow.
    LaunchedEffect(viewModel.event) {
        viewModel.event.collect { event ->
            when (event) {
                ChartTea.Event.BackPress -> navigator.finishScreen()
                is ChartTea.Event.NavigateToFullScreen -> navigator.navigateFullScreen(event.params)
                is ChartTea.Event.OnScriptReceived -> webViewState.value?.runJs(event.script)
                is ChartTea.Event.OnBidAskScriptProduced -> webViewState.value?.runJs(event.script)
                is ChartTea.Event.OnUrlReceived -> webViewState.value?.setChartData(event.url)
            }
        }
    }

    AndroidView(
        factory = { context ->
            ChartWebView(context).apply {
                // The id is chosen only at creation; with no params yet it falls back to EMBED,
                // and later preset changes update only the icon.
                setUpId(state.value.params?.preset ?: TradingChartParams.Preset.EMBED)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                setOnModeButtonClick { viewModel.msg { ChartTea.Msg.UI.OnModeClick } }
                onEventListener = { event -> viewModel.msg { ChartTea.Msg.UI.OnJsEventReceived(event) } }
                webViewState.value = this
            }
        },
        update = {
            webViewState.value?.setViewVisible(state.value.isChartLoaded)
            state.value.params?.preset?.let { preset ->
                webViewState.value?.setChartPreset(preset)
            }
        },
    )
}
