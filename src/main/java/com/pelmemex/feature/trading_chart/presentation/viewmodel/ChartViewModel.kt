/*
 * Runs a web-based trading chart through a reducer loop. UI messages, JS bridge events and
 * repository quotes all become messages for reduce. Each call returns the next State and the
 * effects to launch, and emits one-off Events that carry scripts for the page or navigation. JS
 * events arrive as strings, are parsed by the bridge, routed by their message name, and answered
 * with "webkitCallbackEvent" scripts that echo the caller's callback id. Params must arrive before
 * settings or a mode click can produce anything.
 */
package com.pelmemex.feature.trading_chart.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.chart.domain.GetChartSettingsUseCase
import app.chart.domain.GetTrendbarsUseCase
import app.chart.domain.SaveChartUseCase
import app.util3.EMPTY
import bridge.JsBridge
import com.pelmemex.core.common.di.qualifiers.DispatcherIO
import com.pelmemex.core.tea.EffectLaunch
import com.pelmemex.core.tea.ScopedTeaFeatureHolder
import com.pelmemex.feature.trading_chart.domain.model.JsEvent
import com.pelmemex.feature.trading_chart.domain.model.JsMessage
import com.pelmemex.feature.trading_chart.domain.repository.TradingChartSubscriptionRepository
import com.pelmemex.feature.trading_chart.presentation.viewmodel.ChartTea.Effect
import com.pelmemex.feature.trading_chart.presentation.viewmodel.ChartTea.Event
import com.pelmemex.feature.trading_chart.presentation.viewmodel.ChartTea.Msg
import com.pelmemex.feature.trading_chart.presentation.viewmodel.ChartTea.State
import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Effects are routed by class. ScopedEffect values go to TradingChartFeature and DaemonEffect
 * values go to UnsubscribeSymbolDaemon, and both receive the same subscription repository.
 */
@HiltViewModel
class ChartViewModel @Inject constructor(
    private val jsInterface: JsBridge,
    tradingChartSubscriptionRepository: TradingChartSubscriptionRepository,
    getChartSettingsUseCase: GetChartSettingsUseCase,
    saveChartUseCase: SaveChartUseCase,
    getTrendBarUseCase: GetTrendbarsUseCase,
    @DispatcherIO dispatcherIo: CoroutineDispatcher,
) : ScopedTeaFeatureHolder<
        Msg,
        State,
        Effect,
        Event,
        >(
    State(),
    Effect.ScopedEffect::class to TradingChartFeature(
        getChartSettingsUseCase,
        saveChartUseCase,
        getTrendBarUseCase,
        tradingChartSubscriptionRepository,
        dispatcherIo,
    ),
    Effect.DaemonEffect::class to UnsubscribeSymbolDaemon(
        tradingChartSubscriptionRepository,
    ),
) {
    init {
        // Forwards the latest bid/ask updates to the reducer.
        viewModelScope.launch {
            // collectLatest cancels work on an older quote when a newer one arrives, so a backlog
            // of quotes is not queued.
            tradingChartSubscriptionRepository.symbolFlow.collectLatest { ask ->
                msg { Msg.OnAppEvent.OnBidAskReceived(ask) }
            }
        }
    }

    /**
     * Events are sent through event {} as side effects of reducing. The returned pair holds only
     * the next state and the effects, and emptyEffects() launches nothing.
     */
    override suspend fun reduce(msg: Msg, state: State): Pair<State, EffectLaunch<Effect>> {
        // OnParamsReceived stores the params and launches GetChartSettings, whose result later
        // reaches the OnChartSettingsReceived branch that builds the chart URL.
        return when (msg) {
            is Msg.UI.OnParamsReceived -> viewState.value.copy(
                params = msg.chartParams,
            ) to EffectLaunch.ListEffects(listOf(Effect.ScopedEffect.GetChartSettings))

            // Clearing isChartLoaded stops later quotes from producing scripts. The unsubscribe is
            // sent as a daemon effect, not a scoped one.
            Msg.UI.OnScreenClosed -> {
                viewState.value.copy(
                    isChartLoaded = false,
                ) to EffectLaunch.ListEffects(listOf(Effect.DaemonEffect.UnsubscribeSymbol))
            }

            Msg.UI.OnModeClick -> {
                state.also {
                    // The mode button toggles presentation: an embedded chart opens full screen,
                    // and a full-screen chart goes back. Without params nothing is emitted.
                    state.params?.let { params -> event { toPresetEvent(params) } }
                } to emptyEffects()
            }

            is Msg.UI.OnJsEventReceived -> handleJsEvent(state, msg.event)

            is Msg.OnAppEvent.OnBidAskReceived -> {
                state.also {
                    // Quotes are pushed as "onBarsUpdated" scripts only after the page has sent
                    // "chartDidLoad". Until then they are dropped without changing state.
                    if (state.isChartLoaded) event {
                        Event.OnBidAskScriptProduced(
                            jsInterface.buildJsMessageScript(
                                JsMessage(
                                    "onBarsUpdated",
                                    JsMessage.PayloadDetails(
                                        payload = msg.chartBidAsk,
                                    ),
                                ),
                            ),
                        )
                    }
                } to emptyEffects()
            }

            is Msg.OnEffect.OnChartSettingsReceived -> viewState.value.also {
                // The settings are copied into state after this block, so they are stored even
                // when params are null and no URL event is sent.
                state.params?.run {
                    event {
                        // Settings are keyed by symbol name. If the symbol has no saved entry, an
                        // empty string is parsed; when parsing fails or gives no resolution, "1D"
                        // is used.
                        val data = msg.chartSettings[this.symbol.symbolName]?.content
                        val resolution = runCatching {
                            jsInterface.parseChartData(
                                data ?: String.EMPTY
                            )
                        }.getOrNull()?.resolution ?: "1D"
                        Event.OnUrlReceived(chartUrl(resolution))
                    }
                }
            }.copy(
                chartSettings = msg.chartSettings,
            ) to emptyEffects()

            is Msg.OnEffect.OnScriptProduced -> state.also {
                // An effect's finished JsMessage is turned into a script here, so effect handlers
                // never call the bridge's script builder themselves.
                event {
                    Event.OnScriptReceived(jsInterface.buildJsMessageScript(msg.jsMessage))
                }
            } to emptyEffects()
        }
    }

    /**
     * Answers "getAllCharts" with the saved chart keys only. For example, settings keyed "A" and
     * "B" give the payload ["A", "B"].
     */
    private fun sendAllCharts(state: State, callbackId: String): Pair<State, EffectLaunch<Effect>> {
        return state.also {
            val message = JsMessage(
                "webkitCallbackEvent",
                JsMessage.PayloadDetails(
                    callbackId = callbackId,
                    payload = state.chartSettings.keys.toList(),
                ),
            )
            event { Event.OnScriptReceived(jsInterface.buildJsMessageScript(message)) }
        } to emptyEffects()
    }

    private fun loadChartContent(
        state: State,
        jsEvent: JsEvent,
    ): Pair<State, EffectLaunch<Effect>> {
        return state.also {
            // The payload must be a JSON object with a string "key". The cast and lookup are
            // outside runCatching, so any other payload throws from here.
            val key = (jsEvent.payload as JsonObject).getAsJsonPrimitive(KEY_KEY).asString
            // An unknown key is answered with empty content rather than with no reply.
            val data = state.chartSettings[key]?.content ?: String.EMPTY
            val message = JsMessage(
                "webkitCallbackEvent",
                JsMessage.PayloadDetails(
                    callbackId = jsEvent.callbackId,
                    payload = data,
                ),
            )
            event { Event.OnScriptReceived(jsInterface.buildJsMessageScript(message)) }
        } to emptyEffects()
    }

    private fun handleJsEvent(state: State, event: String): Pair<State, EffectLaunch<Effect>> {
        // Event strings that fail to parse are dropped, and the state stays as it was.
        val jsEvent = runCatching { jsInterface.parseJsEvent(event) }.getOrNull() ?: return state to emptyEffects()
        logEvent(jsEvent, true)
        // Message names not listed below fall through to the unchanged state with no effects.
        when (jsEvent.message) {
            "getAllCharts" -> return sendAllCharts(state, jsEvent.callbackId)
            "chartDidLoad" -> return state.copy(isChartLoaded = true) to emptyEffects()
            "getBars" -> return state to EffectLaunch.ListEffects(
                listOf(Effect.ScopedEffect.GetTrendBar(jsEvent)),
            )
            "saveChart" -> {
                // The "chartData" object is serialized again and parsed into chart data. If either
                // step fails, no SaveChart effect is launched and no callback script is emitted.
                return state to (
                        runCatching {
                            jsInterface.parseChartData(
                                (jsEvent.payload as JsonObject).getAsJsonObject("chartData").toString(),
                            ).let { data ->
                                // Charts saved without an id get an empty one.
                                if (data.id == null) data.copy(id = String.EMPTY) else data
                            }
                        }.getOrNull()?.let { data ->
                            EffectLaunch.ListEffects(
                                listOf(
                                    Effect.ScopedEffect.SaveChart(
                                        data,
                                        jsEvent.callbackId,
                                    ),
                                ),
                            )
                        } ?: emptyEffects()
                        )
            }

            "getChartContent" -> return loadChartContent(state, jsEvent)
            "subscribeBars" -> return state to EffectLaunch.ListEffects(
                listOf(Effect.ScopedEffect.SubscribeSymbol(jsEvent)),
            )

            "unsubscribeBars" -> return state to EffectLaunch.ListEffects(
                listOf(Effect.ScopedEffect.UnsubscribeSymbol),
            )
        }
        return state to emptyEffects()
    }

    private fun toPresetEvent(
        params: TradingChartParams,
    ): Event {
        // The when covers both presets, so adding a preset forces this mapping to be updated.
        return when (params.preset) {
            TradingChartParams.Preset.EMBED -> Event.NavigateToFullScreen(params)
            TradingChartParams.Preset.FULLSCREEN -> Event.BackPress
        }
    }

    /**
     * The only call site passes true, so every parsed JS event is logged.
     */
    private fun logEvent(event: JsEvent, shouldShowLogs: Boolean) {
        if (shouldShowLogs) {
            Timber.d(event.toString())
        }
    }

    companion object {
        /**
         * The payload field that names the saved chart to load for "getChartContent".
         */
        private const val KEY_KEY = "key"
    }
}
