/*
 * Backs the trading-denied popup. It gathers the current account, the profile, the transaction
 * history and a one-time last-funded-date result into one MutableStateFlow. UiStateFlow then maps
 * that state into the UiState the popup shows. Button clicks add navigation events to the state,
 * and the UI hands each handled event back to eventConsumed to remove it. One credit test, a
 * positive balance on a read-only account, picks both the primary button's destination and the
 * texts and image shown.
 */
package com.pelmemex.direct.ui.main.garsaRen.fundPopup

import androidx.lifecycle.viewModelScope
import app.auth5.FailureLogoutHandler
import app.profile.checks.CurrentProfileUseCase
import app.profile.checks.LastFundedDateUseCase
import app.profile.checks.TransactionHistoryUseCase
import app.client.ProfileErrorMapper
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import profile.util.hasPoa
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util3.isZero
import app.util3.orZero
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.screen.ScreenKeyResolver
import app.trading2.TradingSession
import state.minus
import state.plus

@HiltViewModel
internal class TradingDeniedViewModel @Inject constructor(
    private val accountInteractor: TradingSession,
    private val getProfileFlowUseCase: CurrentProfileUseCase,
    private val getTransactionHistoryFlowUseCase: TransactionHistoryUseCase,
    private val getLastFundedDateUseCase: LastFundedDateUseCase,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
) : BaseViewModel(
    convertExceptionToFailureUseCase,
    handleFailureUseCase,
    router,
) {

    private val mutableState = MutableStateFlow(TradingDeniedState.State())
    /**
     * Sharing starts eagerly, so the mapping runs from construction on. The default UiState is
     * only visible until the mutable state's first value has been mapped.
     */
    val uiState: StateFlow<TradingDeniedState.UiState> = mutableState.uiState()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = TradingDeniedState.UiState()
        )

    init {
        viewModelScope.launch {
            // filterNotNull keeps a null account from ever clearing edgeAccount, so the last
            // non-null account stays in the state.
            accountInteractor.currentAccountFlow.filterNotNull().collectLatest { item ->
                mutableState.update { it.copy(edgeAccount = item) }
            }
        }
        viewModelScope.launch {
            getProfileFlowUseCase().collectLatest { item ->
                mutableState.update { it.copy(profile = item) }
            }
        }
        // The last funded date is requested once, not observed. On a failed Outcome,
        // lastFundedDate keeps its initial value.
        viewModelScope.launch {
            val fundedDate = getLastFundedDateUseCase()
            if (fundedDate is Outcome.Success) {
                val data = fundedDate.data
                mutableState.update { it.copy(lastFundedDate = data) }
            }
        }
        viewModelScope.launch {
            getTransactionHistoryFlowUseCase().collectLatest { item ->
                mutableState.update { it.copy(transactionHistory = item) }
            }
        }
    }

    /**
     * Removes the handled event from the state through the imported minus operator.
     */
    fun eventConsumed(event: TradingDeniedState.Event) {
        mutableState.update { it - event }
    }

    fun onPrimaryButtonClick() {
        mutableState.update {
            // Worked cases: a balance of 100 on a read-only account gives NavigateToContacts. A
            // balance of 100 on a writable account gives NavigateToFunds. So does a null account
            // or a null balance, which goes through orZero before the comparison.
            val event = if (it.edgeAccount?.balance.orZero() > BigDecimal.ZERO
                && it.edgeAccount?.isReadOnly == true
            ) {
                TradingDeniedState.Event.NavigateToContacts
            } else {
                TradingDeniedState.Event.NavigateToFunds
            }
            it + event
        }
    }

    fun onSecondaryButtonClick() {
        // The event is added only when both transactionHistory and profile are loaded; otherwise
        // the state is returned unchanged and the click does nothing. The profile is only checked
        // for presence. The event carries only the history's hasPoa value.
        mutableState.update { state ->
            state.transactionHistory?.let { history -> state.profile?.let { TradingDeniedState.Event.NavigateToTransfer(history.hasPoa) } }?.let { state + it } ?: state
        }
    }

    // Maps the internal state to what the popup shows.
    private class UiStateFlow(
        private val upstream: Flow<TradingDeniedState.State>,
    ) : Flow<TradingDeniedState.UiState> {
        /**
         * Each upstream State is mapped and passed on as it is emitted, with no buffering of its
         * own.
         */
        override suspend fun collect(collector: FlowCollector<TradingDeniedState.UiState>) {
            upstream.collect(UiStateMapper(collector))
        }

        private class UiStateMapper(
            private val collector: FlowCollector<TradingDeniedState.UiState>,
        ) : FlowCollector<TradingDeniedState.State> {
            override suspend fun emit(value: TradingDeniedState.State) {
                val amount = value.edgeAccount?.balance
                // Same condition as in onPrimaryButtonClick, so the primary text, disclaimer and
                // image match the screen that button opens.
                val isCredit = amount.orZero() > BigDecimal.ZERO
                        && value.edgeAccount?.isReadOnly == true
                // The secondary text is null unless the amount counts as zero and a last funded
                // date was loaded. Pending events pass through unchanged so navigation reaches the
                // UI.
                collector.emit(
                    TradingDeniedState.UiState(
                        primaryButtonText = if (isCredit) ResourceIds.credit_amount_title else ResourceIds.trading_disabled,
                        secondaryButtonText = if (amount.isZero && value.lastFundedDate != null) ResourceIds.no_deposit_in_ever else null,
                        disclaimerText = if (isCredit) ResourceIds.credit_amount_message else ResourceIds.trading_disabled_desc,
                        tradingCancelledImage = if (isCredit) ResourceIdsDrawable.ic_card else ResourceIdsDrawable.ic_changes_in_name,
                        events = value.events,
                    ),
                )
            }
        }
    }

    /**
     * Wraps any State flow in the mapping flow that builds uiState.
     */
    private fun Flow<TradingDeniedState.State>.uiState() = UiStateFlow(this)
}
