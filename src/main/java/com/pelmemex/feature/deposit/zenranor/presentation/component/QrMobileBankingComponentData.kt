/*
 * Groups the messages of a QR mobile banking component: Action covers user intents such as editing
 * the amount, currency index, bank name and document fields, exiting, copying the QR code or
 * showing it. CopyToClipboard, carrying the text to copy, is the only Event.
 */
package com.pelmemex.feature.deposit.zenranor.presentation.component

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem

interface QrMobileBankingComponentData {
    sealed interface Event : Component.Event {
        data class CopyToClipboard(val value: String) : Event
    }

    sealed interface Action : Component.Action {
        data object Exit: Action
        data class CopyQrCode(val qrCode: String): Action

        data class ChangeAmount(val value: String) : Action
        data class ChangeCurrency(val index: Int) : Action
        data class ChangeBankName(val value: String) : Action
        data class OnDocumentValueChanged(val value: String) : Action
        data class SelectDocumentType(val item: SelectableDropdownItem) : Action
        data object ShowQrCode : Action
    }
}
