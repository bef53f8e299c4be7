/*
 * Handles the two actions of a withdrawal-amount screen and keeps two states: the view state,
 * built from a SuyoolAccount read out of the SavedStateHandle, and a SuyoolState. AmountChanged
 * screens raw input and hands it to a ValidateAmountEffect, which is given this component.
 * AmountValidated writes the accepted amount into the view state and the sum and fee into the main
 * state.
 */
package com.pelmemex.feature.wallet.withdrawal.suyool.presentation.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import androidx.lifecycle.SavedStateHandle
import unnamed.SuyoolAccount
import unnamed.SuyoolAction
import unnamed.SuyoolState
import unnamed.ValidateAmountEffect
import unnamed.WithdrawalViewState

internal class SuyoolWithdrawalViewModel(
    savedStateHandle: SavedStateHandle,
) : SingleComponent<WithdrawalViewState, SuyoolState, SuyoolAction>(
    savedStateHandle,
    { WithdrawalViewState(SuyoolAccount.of(it)) },
    { SuyoolState() },
) {
    override suspend fun processAction(
        action: SuyoolAction,
        viewState: WithdrawalViewState,
        mainState: SuyoolState,
    ) {
        when (action) {
            is SuyoolAction.AmountChanged -> {
                val currentAmount = action.amount.length
                // The limit compares character counts, not values. For example, balance "1 250"
                // becomes "1250" (4 characters), so a 5-character entry is dropped with no state
                // change, and any entry of up to 4 characters is submitted.
                val maxAmount = currentState().account.balance.replace(" ", "").length
                if (currentAmount <= maxAmount) {
                    submit(
                        ValidateAmountEffect(
                            amount = action.amount,
                            component = this,
                        )
                    )
                }
            }
            is SuyoolAction.AmountValidated -> {
                _state.update { it.copy(amount = action.amount) }
                // Sum and fee come from the action rather than being computed here; otpType is set
                // to 1 alongside them every time.
                _mainState.update {
                    it.copy(
                        sum = action.sum,
                        fee = action.fee,
                        otpType = 1,
                    )
                }
            }
        }
    }
}
