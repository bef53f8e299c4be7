/*
 * Declares the actions the Pagsmile withdrawal view model reduces: loading both document type
 * lists, selecting a parent or child type, typing into either field and focus changes.
 */
package com.pelmemex.wallet.withdrawal.pagsmile.presentation.component.state

import app.ui.dropdown.TextFieldBindingDropdownItem
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import kotlinx.collections.immutable.ImmutableList

internal interface PagsmileWithdrawalComponentData {
    sealed interface Action : Component.Action {
        /**
         * Supplies both lists at once; the view model takes them as given, including their
         * selection flags.
         */
        data class SetDocumentTypeList(
            val parentList: ImmutableList<TextFieldBindingDropdownItem>,
            val childList: ImmutableList<TextFieldBindingDropdownItem>,
        ) : Action

        data class OnParentDocumentValueChanged(val value: String) : Action
        data class SelectParentDocumentType(val item: SelectableDropdownItem) : Action

        data class OnChildDocumentValueChanged(val value: String) : Action
        data class SelectChildDocumentType(val item: SelectableDropdownItem) : Action

        data class OnTextFieldFocusChanged(val isFocused: Boolean) : Action
    }
    sealed interface Event : Component.Event
}
