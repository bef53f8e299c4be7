/*
 * Declares the state, inputs and outputs of the chart screen's Tea loop. Msg values come from the
 * UI, from app data such as bid/ask ticks, and from effect results; Effects ask for settings,
 * trendbars, saving and symbol subscriptions; Events are one-off outputs to the screen such as
 * URLs, scripts and navigation.
 */
package com.pelmemex.feature.trading_chart.presentation.viewmodel

import com.pelmemex.core.tea.Tea
import com.pelmemex.feature.trading_chart.domain.model.ChartBidAsk
import com.pelmemex.feature.trading_chart.domain.model.ChartData
import com.pelmemex.feature.trading_chart.domain.model.JsEvent
import com.pelmemex.feature.trading_chart.domain.model.JsMessage
import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams

interface ChartTea {
    data class State(
        val chartSettings: Map<String, ChartData> = emptyMap(),
        val params: TradingChartParams? = null,
        val isChartLoaded: Boolean = false
    ) : Tea.State

    sealed interface Event : Tea.Event {
        data class OnUrlReceived(val url: String) : Event

        data class OnScriptReceived(val script: String) : Event

        data class OnBidAskScriptProduced(val script: String) : Event

        data object BackPress : Event

        data class NavigateToFullScreen(val params: TradingChartParams) : Event
    }

    sealed interface Msg : Tea.Msg {
        /**
         * The nested interfaces under Msg only group names: each data type implements Msg itself,
         * not its enclosing interface, so a when over OnAppEvent, OnEffect or UI matches nothing.
         */
        sealed interface OnAppEvent {
            data class OnBidAskReceived(val chartBidAsk: ChartBidAsk) : Msg
        }

        sealed interface OnEffect {
            data class OnChartSettingsReceived(val chartSettings: Map<String, ChartData>) : Msg
            data class OnScriptProduced(val jsMessage: JsMessage) : Msg
        }

        sealed interface UI {
            data object OnModeClick : Msg
            data object OnScreenClosed : Msg
            data class OnParamsReceived(val chartParams: TradingChartParams) : Msg
            data class OnJsEventReceived(val event: String) : Msg
        }
    }

    sealed interface Effect : Tea.Effect {
        sealed interface ScopedEffect : Effect {
            data object GetChartSettings : ScopedEffect
            data class GetTrendBar(val event: JsEvent) : ScopedEffect
            /**
             * The callbackId travels with the chart so the result can be matched to its request.
             */
            data class SaveChart(val chartData: ChartData, val callbackId: String) : ScopedEffect

            data class SubscribeSymbol(val event: JsEvent) : ScopedEffect
            data object UnsubscribeSymbol : ScopedEffect
        }

        /**
         * UnsubscribeSymbol exists both here and under ScopedEffect, so references must name the
         * parent interface to pick one.
         */
        sealed interface DaemonEffect : Effect {
            data object UnsubscribeSymbol : DaemonEffect
        }
    }
}
