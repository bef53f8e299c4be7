/*
 * Turns a trading-availability flow into navigation events. When the view model is created, it
 * starts collecting the flow in its own scope, and each emitted value is sent as either a trading
 * or an empty-trading event. The model and view are fixed objects and actions are ignored, so all
 * behaviour lives in the collector. The collector reads the navigation arguments that the view
 * model holds in saved state.
 */
package com.pelmemex.feature.trading.platform.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import tradingavailability.GetTradingAvailableFlowUseCase
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.HomeParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import tradingcontainer.TradingContainerModel
import tradingcontainer.TradingContainerView

@HiltViewModel
class TradingContainerViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val tradingAvailableFlowUseCase: GetTradingAvailableFlowUseCase,
) : SingleComponent<TradingContainerModel, TradingContainerView, TradingContainer.Action>(
    savedStateHandle, { initialModel(savedStateHandle = it) }, { initialView(savedStateHandle = it) }) {

    init {
        // Collection runs for as long as viewModelScope lives, so every value the flow emits
        // produces another navigation event.
        viewModelScope.launch {
            tradingAvailableFlowUseCase().collect(
                TradingAvailabilityCollector(this@TradingContainerViewModel)
            )
        }
    }

    override suspend fun reduce(action: TradingContainer.Action, model: TradingContainerModel, view: TradingContainerView) {}

    companion object {
        private fun initialModel(savedStateHandle: SavedStateHandle) = TradingContainerModel

        private fun initialView(savedStateHandle: SavedStateHandle) = TradingContainerView
    }

    // Navigation arguments are removed from the saved state so they are consumed only once.
    private class TradingAvailabilityCollector(
        private val model: TradingContainerViewModel,
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            if (value) {
                // After the first true value the arguments are gone, so any later true value
                // navigates with both fields null.
                model.event(
                    TradingContainer.Event.NavigateTrading(
                        tradingParams = model.savedStateHandle.remove<HomeParams.GarsaRenParams>("ARGUMENT_TRADING_PLATFORM_PARAMS"),
                        tradingAccountLogin = model.savedStateHandle.remove<String>("ARGUMENT_TRADING_ACCOUNT_LOGIN"),
                    )
                )
            } else {
                // This branch leaves the saved arguments untouched, so they remain available for a
                // later true value.
                model.event(TradingContainer.Event.NavigateEmptyTrading)
            }
        }
    }
}
