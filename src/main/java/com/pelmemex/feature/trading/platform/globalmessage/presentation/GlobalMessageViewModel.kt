/*
 * Turns executed orders and closed positions into one-off ShowMessage events. Two flows, the
 * current account and the trading settings, only update the model. The other two read that model
 * at the moment each item arrives and use it to format the message. All four collectors run in
 * viewModelScope, so they stop when the view model is cleared. No view state is drawn and no
 * action is handled.
 */
package com.pelmemex.feature.trading.platform.globalmessage.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import dagger.hilt.android.lifecycle.HiltViewModel
import edgeaccount.GetCurrentEdgeAccountFlowUseCase
import executedtrade.GetExecutedTradeUseCase
import extensions.orFalse
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mapper.toOrderIsExecutedTradingType
import mapper.toTradeIsClosedType
import tradingusecase.GetPositionClosedEventUseCase
import tradingusecase.GetTradingSettingsFlowUseCase

@HiltViewModel
class GlobalMessageViewModel @Inject constructor(
    private val currentEdgeAccountFlowUseCase: GetCurrentEdgeAccountFlowUseCase,
    private val tradingSettingsFlowUseCase: GetTradingSettingsFlowUseCase,
    private val executedTradeUseCase: GetExecutedTradeUseCase,
    private val positionClosedEventUseCase: GetPositionClosedEventUseCase,
    savedStateHandle: SavedStateHandle,
) : SingleComponent<GlobalMessage.ModelState, GlobalMessage.ViewState, GlobalMessage.GlobalMessageAction>(
    savedStateHandle,
    { createInitialModel(it) },
    { createInitialViewState(it) },
) {

    // Each call launches its own collector. The account and settings collectors fill the model
    // that the trade and close collectors read later. If a trade arrives before those fill in, the
    // fallback values below are used.
    init {
        observeCurrentAccount()
        observeTradingSettings()
        observeExecutedTrade()
        observePositionClosed()
    }

    // Actions are ignored here, because this component reacts only to flows.
    override suspend fun reduce(
        action: GlobalMessage.GlobalMessageAction,
        model: GlobalMessage.ModelState,
        viewState: GlobalMessage.ViewState,
    ) {
        /*no-op*/
    }

    private fun observeCurrentAccount() {
        currentEdgeAccountFlowUseCase()
            .onEach { account ->
                setModel { it.copy(currentAccount = account) }
            }.launchIn(viewModelScope)
    }

    // If settings have not arrived yet, the null becomes false through orFalse, so sizes are
    // formatted as not being in units.
    private fun observeExecutedTrade() {
        executedTradeUseCase()
            .onEach { position ->
                event(
                    GlobalMessage.Event.ShowMessage(
                        position.toOrderIsExecutedTradingType(
                            isTradeSizeInUnit = currentModel.tradingSettings?.isTradeSizeInUnits.orFalse(),
                        ),
                    ),
                )
            }
            .launchIn(viewModelScope)
    }

    private fun observeTradingSettings() {
        tradingSettingsFlowUseCase()
            .onEach { tradingSettings ->
                setModel { state ->
                    state.copy(tradingSettings = tradingSettings)
                }
            }
            .launchIn(viewModelScope)
    }

    // When no account is loaded yet, an empty currency string is passed to the closed-trade
    // mapper.
    private fun observePositionClosed() {
        positionClosedEventUseCase()
            .onEach { closedTrade ->
                event(
                    GlobalMessage.Event.ShowMessage(
                        closedTrade.toTradeIsClosedType(
                            currencyDeposit = currentModel.currentAccount?.currency ?: "",
                        ),
                    ),
                )
            }
            .launchIn(viewModelScope)
    }

    // The model starts with no account and no settings, and the view state is the single data
    // object.
    private companion object {
        fun createInitialModel(savedStateHandle: SavedStateHandle): GlobalMessage.ModelState =
            GlobalMessage.ModelState(null, null)

        fun createInitialViewState(savedStateHandle: SavedStateHandle): GlobalMessage.ViewState =
            GlobalMessage.ViewState
    }
}
