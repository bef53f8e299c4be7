/*
 * Declares the deposit component's input Actions and its single output Event, which carries an
 * error message for display.
 */
package com.pelmemex.feature.deposit.paycord.presentation.viewmodel

import com.pelmemex.core.presentation.component.Component

internal class PaycordPaymentComponentData {
    internal sealed interface Action : Component.Action {
        data object Init : Action
        data object OnBackPressed : Action
        /**
         * Holds a list position rather than a currency; its range is unchecked here.
         */
        data class ChangeCurrency(val index: Int) : Action
        data class ChangeAmount(val value: String) : Action
        data class ChangePhoneNumber(val value: String) : Action
        data class ChangePaymentAddress(val value: String) : Action
        data object CreateDepositClicked : Action
    }

    internal sealed interface Event : Component.Event {
        data class ShowError(val message: String) : Event
    }
}
