/*
 * Handles closing of trading positions, either at once or through a confirmation dialog. Trading
 * settings load at start into the model, and each close click reads them: with one-click closing
 * on, positions are fetched and closed right away; otherwise a position flow is collected into the
 * dialog's view state until the user confirms or cancels. Confirming closes the dialog, closes the
 * positions, can save the one-click setting, and publishes FinishClosing to other components. The
 * running collection job is shared state, which cancelClosing stops.
 */
package com.pelmemex.shared.trading.presentation.component.closeposition

import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.presentation.component.CrossComponentEventPublisher
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.trading.core.presentation.GarsaRen
import com.pelmemex.shared.trading.domain.usecase.GetPositionDataListUseCase
import com.pelmemex.shared.trading.domain.usecase.GetPositionListUseCase
import com.pelmemex.shared.trading.presentation.mapper.toCloseTradeDetailsState
import trading.state.ClosingPosition as CloseConfirmation
import com.pelmemex.shared.trading.presentation.ui.CloseTradeDialogState
import dagger.hilt.android.lifecycle.HiltViewModel
import com.pelmemex.core.domain.arch.dataOrNull
import unnamed.orFalse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.pelmemex.feature.trading.core.domain.model.PositionData
import unnamed.AnalyticsScreen as Screen
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings
import app.trading.ClosePositionUseCase
import app.trading.TradingSettingsLoader as GetTradingSettingsUseCase
import app.trading.UpdateTradingSettingsUseCase

@HiltViewModel
internal class ClosingPositionViewModel @Inject constructor(
    private val getTradingSettingsUseCase: GetTradingSettingsUseCase,
    private val updateTradingSettingsUseCase: UpdateTradingSettingsUseCase,
    private val getPositionDataListUseCase: GetPositionDataListUseCase,
    private val getPositionListUseCase: GetPositionListUseCase,
    private val closePositionUseCase: ClosePositionUseCase,
    private val crossComponentEventPublisher: CrossComponentEventPublisher,
    savedStateHandle: SavedStateHandle,
) : SingleComponent<ClosingPosition.ModelState, ClosingPosition.ViewState, ClosingPosition.Action>(
    savedStateHandle = savedStateHandle,
    initialModel = ::initialModel,
    initialView = ::initialView,
) {

    /**
     * Holds the collection that keeps the dialog's details live, so cancelling or confirming can
     * stop it.
     */
    private var positionJob: Job? = null

    init {
        loadTradingSettings()
    }

    override suspend fun reduce(
        action: ClosingPosition.Action,
        model: ClosingPosition.ModelState,
        view: ClosingPosition.ViewState,
    ) = when (action) {
        is ClosingPosition.Action.PositionCloseClick -> onPositionCloseClick(action.instrumentName, action.positionId, action.screen)
        ClosingPosition.Action.ClosingCancelClick -> cancelClosing()
        is ClosingPosition.Action.ClosingConfirmClick -> confirmCloseTrade(action.closeConfirmation, action.screen)
    }

    private fun loadTradingSettings() {
        scope.launch {
            // A failed load leaves tradingSettings null, so every click goes through the
            // confirmation dialog.
            getTradingSettingsUseCase().dataOrNull()?.let { tradingSettings ->
                setModel { withTradingSettings(tradingSettings) }
            }
        }
    }

    private suspend fun onPositionCloseClick(instrumentName: String, positionId: Long?, screen: Screen) {
        // Settings that are null or not yet loaded count as false, so the dialog is shown.
        when (currentModel.tradingSettings?.isOneClickClosingPositionEnabled.orFalse()) {
            true -> {
                closePositionsByInstrument(instrumentName, positionId, screen)
                // Sent right after the close coroutine is launched, not after the closes complete.
                crossComponentEventPublisher.sendEvent(ClosingPosition.CrossComponentEvent.FinishClosing)
            }

            false -> observePositions(
                instrumentName = instrumentName,
                positionId = positionId,
                isMultiple = currentModel.tradingSettings?.isTradeSizeInUnits.orFalse(),
            )
        }
    }

    private suspend fun confirmCloseTrade(closeConfirmation: CloseConfirmation, screen: Screen) {
        // Closes the dialog and stops the position collection before closing, so the list is no
        // longer pushed to the view.
        cancelClosing()
        closePositionsByInstrument(closeConfirmation.symbolName, closeConfirmation.positionId, screen)
        // Checking the box turns on one-click closing, so later close clicks skip the dialog.
        if (closeConfirmation.doNotAskChecked) saveDoNotAskSetting()
        crossComponentEventPublisher.sendEvent(ClosingPosition.CrossComponentEvent.FinishClosing)
    }

    private fun cancelClosing() {
        positionJob?.cancel()
        positionJob = null
        setView { resetViewState() }
    }

    private fun saveDoNotAskSetting() {
        // With no settings loaded, nothing is saved.
        currentModel.tradingSettings?.copy(isOneClickClosingPositionEnabled = true)?.also { tradingSettings ->
            setModel { withTradingSettings(tradingSettings) }
            // The model is updated first, so the next click uses the new value even before the
            // update call finishes.
            scope.launch { updateTradingSettingsUseCase(tradingSettings) }
        }
    }

    private fun observePositions(instrumentName: String, positionId: Long?, isMultiple: Boolean) {
        positionJob?.cancel()
        positionJob = scope.launch {
            // A null flow leaves the dialog state unchanged.
            getPositionDataFlow(instrumentName, positionId)?.collect(
                object : FlowCollector<List<PositionData>> {
                    override suspend fun emit(value: List<PositionData>) {
                        // Each emission rebuilds the dialog state from the latest list.
                        setView { withCloseTradeDetails(value, isMultiple) }
                    }
                }
            )
        }
    }

    private fun closePositionsByInstrument(instrumentName: String, positionId: Long?, screen: Screen) {
        scope.launch {
            // A null list closes nothing and raises no error.
            val positions = getPositions(instrumentName, positionId) ?: return@launch
            positions.forEach { position ->
                val isMultiple = positions.size > 1
                // Positions are closed one after another in a single coroutine, and a failure does
                // not stop the rest.
                when (val outcome = closePositionUseCase(position, isMultiple, screen)) {
                    is Outcome.Error -> {
                        val cause: RemoteError<*> = outcome.cause
                        // One GeneralError per failed position, so two failures send two events.
                        event(GarsaRen.Event.CommonError)
                    }
                    is Outcome.Success -> Unit
                }
            }
        }
    }

    /**
     * A non-null positionId selects that position alone, and instrumentName is then not used.
     */
    private fun getPositionDataFlow(instrumentName: String, positionId: Long?) =
        when (positionId) {
            null -> GetPositionDataListUseCase.Params.ByInstrument(instrumentName)
            else -> GetPositionDataListUseCase.Params.ByPositionId(positionId)
        }.let(getPositionDataListUseCase::invoke)

    private fun getPositions(instrumentName: String, positionId: Long?) =
        when (positionId) {
            null -> GetPositionListUseCase.Params.ByInstrument(instrumentName)
            else -> GetPositionListUseCase.Params.ByPositionId(positionId)
        }.let(getPositionListUseCase::invoke)

    companion object {
        // Settings start null and are set only once loadTradingSettings succeeds.
        private fun initialModel(savedStateHandle: SavedStateHandle) = ClosingPosition.ModelState(
            tradingSettings = null,
        )

        private fun initialView(savedStateHandle: SavedStateHandle) = ClosingPosition.ViewState()
        // Used on cancel and confirm to hide the dialog.
        private fun ClosingPosition.ViewState.resetViewState() = copy(closeTradeDialogState = CloseTradeDialogState.HiddenCloseTradeDialogState)

        private fun ClosingPosition.ModelState.withTradingSettings(tradingSettings: TradingSettings?) = copy(
            tradingSettings = tradingSettings,
        )

        // The mapper turns the positions into the open dialog's details.
        private fun ClosingPosition.ViewState.withCloseTradeDetails(list: List<PositionData>, isMultiple: Boolean) = copy(
            closeTradeDialogState = list.toCloseTradeDetailsState(isMultiple),
        )
    }
}
