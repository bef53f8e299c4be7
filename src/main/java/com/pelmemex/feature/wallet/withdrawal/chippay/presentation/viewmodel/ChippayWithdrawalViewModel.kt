/*
 * Handles the Chippay withdrawal form. Text-field actions copy their values into state, and the
 * form-loaded action fills the view state with the title, the card regex and the amount limits.
 * State changes go through runEffect on stateFlow, while the loaded form data goes straight into
 * viewStateFlow. Card-number validity is recomputed both when the number changes and when a regex
 * arrives with the form, so it reflects whichever of the two came last.
 */
package com.pelmemex.feature.wallet.withdrawal.chippay.presentation.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.update
import unnamed.ChippayAccountNumberChanged
import unnamed.ChippayBankNameChanged
import unnamed.ChippayBranchNameChanged
import unnamed.ChippayCardNumberChanged
import unnamed.ChippayFormLoaded
import unnamed.ChippayHolderNameChanged
import unnamed.ChippayWithdrawalAction
import unnamed.ChippayWithdrawalParams
import unnamed.ChippayWithdrawalViewState

/**
 * Each field change writes its value into state as typed; only the card number is checked, for
 * length and against the loaded pattern.
 */
public class ChippayWithdrawalViewModel(
    savedStateHandle: SavedStateHandle,
    viewStateFactory: (SavedStateHandle) -> ChippayWithdrawalViewState,
    paramsFactory: (SavedStateHandle) -> ChippayWithdrawalParams,
) : SingleComponent<ChippayWithdrawalViewState, ChippayWithdrawalParams, ChippayWithdrawalAction>(savedStateHandle, viewStateFactory, paramsFactory) {
    public override suspend fun handleEvent(action: ChippayWithdrawalAction, viewState: ChippayWithdrawalViewState, params: ChippayWithdrawalParams) {
        when (action) {
            is ChippayBankNameChanged -> {
                val value = action.value
                runEffect { stateFlow.update { it.copy(bankName = value) } }
            }
            is ChippayBranchNameChanged -> {
                val value = action.value
                runEffect { stateFlow.update { it.copy(branchName = value) } }
            }
            is ChippayHolderNameChanged -> {
                val value = action.value
                runEffect { stateFlow.update { it.copy(holderName = value) } }
            }
            is ChippayAccountNumberChanged -> {
                val value = action.value
                runEffect { stateFlow.update { it.copy(accountNumber = value) } }
            }
            is ChippayCardNumberChanged -> {
                val value = action.value
                // Input longer than the mask (dashes ignored) is dropped
                val length = value.replace("-", "").length
                // Example: a mask of ####-#### allows 8 characters once dashes are stripped. Input
                // 1234-56789 has 9, so it is ignored, and the previous card number and validity
                // stay in state.
                val mask = currentParams().cardNumberFormat.mask
                if (length <= mask.replace("-", "").length) {
                    // Validity is tested on the value with its dashes kept, against the regex held
                    // in the current params.
                    runEffect { stateFlow.update { it.copy(cardNumber = value, isCardNumberValid = currentParams().cardNumberRegex.matches(value)) } }
                }
            }
            is ChippayFormLoaded -> {
                viewStateFlow.update {
                    val regex = action.cardNumberRegex
                    // copy takes these arguments by position, so they must stay in the view
                    // state's declared order.
                    it.copy(action.title, regex, action.amount, action.minAmount, action.maxAmount)
                }
                runEffect {
                    // Re-checks the card number already stored in state against the newly loaded
                    // regex, because that number may have been entered before the form data
                    // arrived.
                    stateFlow.update { it.copy(isCardNumberValid = action.cardNumberRegex.matches(it.cardNumber)) }
                }
            }
        }
    }
}
