/*
 * Handles effects from a web chart by running background work and producing reply messages. The
 * execute method casts each effect to a scoped effect and branches on it. Settings loads, trendbar
 * requests and chart saves run on the injected dispatcher and return a message. Subscribe and
 * unsubscribe only call the subscription repository and send nothing back. Trendbar and save
 * replies are wrapped as a "webkitCallbackEvent" script message that carries the request's
 * callback id, so the page can match each reply to the call that caused it.
 */
package com.pelmemex.feature.trading_chart.presentation.viewmodel

import app.chart.domain.GetChartSettingsUseCase
import app.chart.domain.GetTrendbarsUseCase
import app.chart.domain.SaveChartUseCase
import com.pelmemex.core.tea.ScopedTeaFeatureHolder
import com.pelmemex.feature.trading_chart.domain.model.ChartData
import com.pelmemex.feature.trading_chart.domain.model.JsEvent
import com.pelmemex.feature.trading_chart.domain.model.JsMessage
import com.pelmemex.feature.trading_chart.domain.model.TrendbarRequestParams
import com.pelmemex.feature.trading_chart.domain.repository.TradingChartSubscriptionRepository
import com.pelmemex.feature.trading_chart.presentation.viewmodel.ChartTea.Msg
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class TradingChartFeature(
    private val mapSource: GetChartSettingsUseCase,
    private val chartSender: SaveChartUseCase,
    val trendbarSource: GetTrendbarsUseCase,
    private val subscriptions: TradingChartSubscriptionRepository,
    private val dispatcher: CoroutineDispatcher,
) : ScopedTeaFeatureHolder.EffectHandlerBase<ChartTea.Effect, ChartTea.Msg, ChartTea.Event>(ScopedTeaFeatureHolder.ExecutionScope.FEATURE_HOLDER) {

    /**
     * An effect that is not a ScopedEffect fails the cast with a ClassCastException.
     */
    override suspend fun execute(
        eff: ChartTea.Effect,
        msg: (ChartTea.Msg) -> Unit,
        event: (ChartTea.Event) -> Unit,
    ) = when(val effect = eff as ChartTea.Effect.ScopedEffect) {
        ChartTea.Effect.ScopedEffect.GetChartSettings -> msg(loadSymbols())
        is ChartTea.Effect.ScopedEffect.SaveChart -> msg(applyChartData(effect.chartData, effect.callbackId))
        is ChartTea.Effect.ScopedEffect.GetTrendBar -> msg(requestTrendbars(effect.event))
        is ChartTea.Effect.ScopedEffect.SubscribeSymbol -> {
            // Subscription changes produce no message, and the explicit Unit gives this branch the
            // same value type as the branches that call msg.
            subscribeToSymbol(effect.event)
            Unit
        }
        ChartTea.Effect.ScopedEffect.UnsubscribeSymbol -> {
            unsubscribeFromSymbol()
            Unit
        }
    }

    private suspend fun requestTrendbars(event: JsEvent): Msg {
        val list = withContext(dispatcher) {
            // The payload must be a JsonObject holding symbolInfo.full_name, fromDate, toDate and
            // resolution, and a missing key or a different payload type throws here without being
            // caught.
            val gson = event.payload as JsonObject
            trendbarSource.invoke(
                TrendbarRequestParams(
                    symbolName = gson.getAsJsonObject("symbolInfo")
                        .getAsJsonPrimitive("full_name").asString,
                    fromSeconds = gson.getAsJsonPrimitive("fromDate").asLong,
                    toSeconds = gson.getAsJsonPrimitive("toDate").asLong,
                    resolution = gson.getAsJsonPrimitive("resolution").asString,
                )
            )
        }
        return Msg.OnEffect.OnScriptProduced(
            jsMessage = JsMessage(
                name = "webkitCallbackEvent",
                detail = JsMessage.PayloadDetails(event.callbackId, list)
            )
        )
    }

    private suspend fun loadSymbols(): Msg.OnEffect.OnChartSettingsReceived =
        withContext(dispatcher) {
            val map = mapSource.invoke()
            // A null settings result becomes an empty map, so the message never carries null.
            Msg.OnEffect.OnChartSettingsReceived(map.orEmpty())
        }

    private suspend fun applyChartData(
        chartData: ChartData,
        callbackId: String,
    ): Msg.OnEffect.OnScriptProduced {
        // runCatching swallows save failures, so the callback reply is sent whether or not the
        // save succeeded.
        withContext(dispatcher) { runCatching { chartSender.invoke(chartData) } }
        return Msg.OnEffect.OnScriptProduced(
            jsMessage = JsMessage(
                name = "webkitCallbackEvent",
                detail = JsMessage.PayloadDetails(callbackId = callbackId)
            )
        )
    }

    private fun subscribeToSymbol(event: JsEvent) {
        // This reads the same symbolInfo.full_name path as the trendbar request, but runs in the
        // caller's context rather than on the dispatcher.
        val fullName = (event.payload as JsonObject).getAsJsonObject("symbolInfo")
            .getAsJsonPrimitive("full_name").asString
        subscriptions.subscribeSymbol(fullName)
    }

    private fun unsubscribeFromSymbol() {
        subscriptions.unsubscribeSymbol()
    }

    companion object
}
