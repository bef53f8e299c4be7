/*
 * Declares the messages a deposit screen component exchanges: Action values carry user input and
 * lifecycle signals in, and Event values carry one-off effects out. The outer class holds no state
 * and only groups both sealed hierarchies.
 */
package com.pelmemex.feature.deposit.pagsmile.mexico.presentation.viewmodel

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem

public class PagsmileMexicoComponentData {
    public sealed interface Action : Component.Action {
        public data object Init : Action
        public data object OnBackPressed : Action
        /**
         * Carries a position in a currency list rather than a currency; nothing here checks its
         * range.
         */
        public data class ChangeCurrency(val index: Int) : Action
        /**
         * Values arrive as raw typed text; no parsing or validation happens in these types.
         */
        public data class ChangeAmount(val value: String) : Action
        public data class ChangeWalletNumber(val value: String) : Action
        public data class ChangePhoneNumber(val value: String) : Action
        public data class ChangeVerificationCode(val value: String) : Action
        public data object CreateDepositClicked : Action
        public data class SelectDocumentType(val item: SelectableDropdownItem) : Action
        public data class OnDocumentValueChanged(val value: String) : Action
    }

    public sealed interface Event : Component.Event {
        public data class ShowError(val message: String) : Event
    }
}
