/*
 * Declares the messages exchanged with the withdrawal confirmation component: Action subtypes
 * carry input validity, account choices and clicks, and Event subtypes carry a WithdrawalResult, a
 * Failure, dropdown item lists or text to copy. Both are sealed, so a `when` over either can be
 * exhaustive.
 */
package com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.presentation

import app.ui.dropdown.TextFieldBindingDropdownItem
import app.withdrawal.state.FieldUi as FieldUi2
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.direct.data.WithdrawalResult
import com.pelmemex.direct.temp_base.data.model.Failure
import kotlinx.collections.immutable.ImmutableList

internal interface WithdrawalConfirmation {

    sealed interface Action : Component.Action {
        data class UpdateInputState(val provider: String, val isValid: Boolean) : Action
        data object DisableInputsState : Action
        data object EnableInputsState : Action
        data class ChangeWithdrawalOneAccountNumber(val accountNumber: String) : Action
        /**
         * accountIndex is a plain Int position with no range check at this level.
         */
        data class ChoseAccount(val accountIndex: Int) : Action
        data class ProceedClick(val fieldValues: Map<String, String>) : Action
        data class CopyFieldClicked(
            val fieldUi: FieldUi2
        ) : Action
    }

    sealed interface Event : Component.Event {
        data class Proceed(val withdrawalResult: WithdrawalResult) : Event
        data class ShowFailure(val failure: Failure) : Event
        /**
         * Parent and child dropdown items arrive together as two separate immutable lists in one
         * event.
         */
        data class SetPagsmileFields(
            val parentSelectableItems: ImmutableList<TextFieldBindingDropdownItem>,
            val childSelectableItems: ImmutableList<TextFieldBindingDropdownItem>
        ) : Event
        data class CopyField(
            val text: String
        ) : Event
    }
}
