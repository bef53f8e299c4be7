/*
 * Actions that a Mex withdrawal component can receive. One loads the parent document list, the
 * child document list and the bank-code list together. The others report a dropdown pick, typed
 * text for a parent or child document field, or a focus change.
 */
package com.pelmemex.wallet.withdrawal.pagsmile.mex.presentation.component.state

import documenttype.BankCodeItem
import documenttype.DocumentTypeItem
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import kotlinx.collections.immutable.ImmutableList

internal interface PagsmileMexWithdrawalComponentData {
    sealed interface Action : Component.Action {
        /**
         * Delivers all three lists at once, so the component gets them as one set rather than one
         * list at a time.
         */
        data class SetDocumentTypeList(
            val parentList: ImmutableList<DocumentTypeItem>,
            val bankCodeList: ImmutableList<BankCodeItem>,
            val childList: ImmutableList<DocumentTypeItem>
        ) : Action

        data class OnBankCodeDropdownSelected(val item: SelectableDropdownItem) : Action

        data class OnParentDocumentValueChanged(val value: String) : Action

        data class OnChildDocumentValueChanged(val value: String) : Action

        data class SelectParentDocumentType(val item: SelectableDropdownItem) : Action

        data class SelectChildDocumentType(val item: SelectableDropdownItem) : Action

        /**
         * Carries only a flag and no field reference, so one focus state applies to whichever
         * field the user is in.
         */
        data class OnTextFieldFocusChanged(val isFocused: Boolean) : Action
    }
}
