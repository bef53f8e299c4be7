/*
 * Turns actions from the Pagsmile MEX withdrawal form into view updates; the model stays the
 * single default object and every change goes through setView on the current view.
 * SetDocumentTypeList must come first, because it fills the parent, child and bank code lists that
 * every other action edits. Text edits and focus changes only touch the selected item of a list,
 * so a document type must be selected before typing has any effect. Choosing a parent type also
 * decides whether a child document is required. Validity is checked against the item's regex on
 * each keystroke, reset to valid while focused, and checked again when focus is lost.
 */
package com.pelmemex.wallet.withdrawal.pagsmile.mex.presentation.component

import J4.orTrue

import J5.DocumentTypeItem

import Mh.PagsmileMexWithdrawalModel
import Mh.PagsmileMexWithdrawalView

import androidx.lifecycle.SavedStateHandle

import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.wallet.withdrawal.pagsmile.mex.presentation.component.state.PagsmileMexWithdrawalComponentData.Action

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@HiltViewModel
internal class PagsmileMexWithdrawalViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : SingleComponent<PagsmileMexWithdrawalModel, PagsmileMexWithdrawalView, Action>(
    savedStateHandle,
    { PagsmileMexWithdrawalModel },
    { PagsmileMexWithdrawalView() },
) {
    // The model and view parameters are not read; each branch works on the view that setView
    // passes to its lambda.
    override suspend fun reduce(
        action: Action,
        model: PagsmileMexWithdrawalModel,
        view: PagsmileMexWithdrawalView,
    ) {
        when (action) {
            is Action.SetDocumentTypeList -> setView {
                // Replaces all three lists at once, so any earlier selection or typed value is
                // dropped.
                it.copy(
                    parentDocumentTypeList = action.parentList,
                    bankCodeDropdownList = action.bankCodeList,
                    childDocumentTypeList = action.childList,
                )
            }

            is Action.OnParentDocumentValueChanged ->
                changeFieldText(isParent = true, value = action.value)

            is Action.SelectParentDocumentType ->
                selectDocumentType(isParent = true, value = action.item)

            is Action.OnChildDocumentValueChanged ->
                changeFieldText(isParent = false, value = action.value)

            is Action.OnBankCodeDropdownSelected ->
                setView {
                    // Marks as selected every item equal to the chosen one and clears the rest; an
                    // item not in the list leaves nothing selected.
                    it.copy(
                        bankCodeDropdownList = it.bankCodeDropdownList.map { bankItem ->
                            bankItem.copy(isSelected = action.item == bankItem)
                        }.toImmutableList(),
                    )
                }

            is Action.SelectChildDocumentType ->
                selectDocumentType(isParent = false, value = action.item)

            is Action.OnTextFieldFocusChanged ->
                onFocusChanged(isFocused = action.isFocused)
        }
    }

    // Sends the text to the parent list or the child list; the other list is left unchanged.
    private fun changeFieldText(isParent: Boolean, value: String) =
        setView { oldView ->
            if (isParent) {
                oldView.copy(
                    parentDocumentTypeList = updateFieldValue(oldView.parentDocumentTypeList, value),
                )
            } else {
                oldView.copy(
                    childDocumentTypeList = updateFieldValue(oldView.childDocumentTypeList, value),
                )
            }
        }

    private fun selectDocumentType(isParent: Boolean, value: SelectableDropdownItem) {
        setView { oldView ->
            if (isParent) {
                // Every item equal to value becomes selected and all others are cleared; if
                // nothing ends up selected, firstOrNull gives null, which differs from the CLABE
                // id, so the child document stays required.
                val parentDocumentTypeList = oldView.parentDocumentTypeList.map {
                    it.copy(isSelected = value == it)
                }.toImmutableList()
                // A child document is required unless the selected parent type is the CLABE code
                val isChildDocumentRequired =
                    parentDocumentTypeList.firstOrNull { it.isSelected }?.id != "clabe_code"

                oldView.copy(
                    parentDocumentTypeList = parentDocumentTypeList,
                    isChildDocumentRequired = isChildDocumentRequired,
                )
            } else {
                // Choosing a child type leaves isChildDocumentRequired as it was.
                oldView.copy(
                    childDocumentTypeList = oldView.childDocumentTypeList.map {
                        it.copy(isSelected = value == it)
                    }.toImmutableList(),
                )
            }
        }
    }

    private fun updateFieldValue(
        list: List<DocumentTypeItem>,
        value: String,
    ): ImmutableList<DocumentTypeItem> {
        // Example: [A selected, B] with value "123" gives A a value of "123" and a fresh isValid,
        // while B comes back as the same instance; with nothing selected, the content is
        // unchanged.
        return list.map { oldChanged ->
            if (oldChanged.isSelected) {
                val textFieldInfo = oldChanged.textFieldInfo
                // An item without textFieldInfo keeps null, and a missing regex hands null to
                // orTrue before isValid is set.
                val updatedField = oldChanged.copy(
                    textFieldInfo = textFieldInfo?.copy(
                        value = value,
                        isValid = textFieldInfo.validationRegEx?.matches(value).orTrue(),
                    ),
                )
                updatedField
            } else {
                oldChanged
            }
        }.toImmutableList()
    }

    // The action does not say which field it is about, so both lists are revalidated together.
    private fun onFocusChanged(isFocused: Boolean) {
        setView { oldView ->
            oldView.copy(
                parentDocumentTypeList = updateFieldValidation(
                    list = oldView.parentDocumentTypeList,
                    isFocused = isFocused,
                ),
                childDocumentTypeList = updateFieldValidation(
                    list = oldView.childDocumentTypeList,
                    isFocused = isFocused,
                ),
            )
        }
    }

    private fun updateFieldValidation(
        list: ImmutableList<DocumentTypeItem>,
        isFocused: Boolean,
    ): ImmutableList<DocumentTypeItem> =
        list.map {
            val textFieldInfo = it.textFieldInfo
            // Only selected items that have text info are revalidated; all other items are
            // returned as they are.
            val updatedField = if (it.isSelected && textFieldInfo != null) {
                it.copy(
                    textFieldInfo = textFieldInfo.copy(
                        isValid = isFieldValid(
                            isFocused = isFocused,
                            textFieldItem = it,
                        ),
                    ),
                )
            } else {
                it
            }
            updatedField
        }.toImmutableList()

    // A focused field always counts as valid; after blur, the stored value must match the regex,
    // so "12" against a three-digit pattern gives false.
    private fun isFieldValid(isFocused: Boolean, textFieldItem: DocumentTypeItem): Boolean {
        // updateFieldValidation already skips items without text info, so this early return is not
        // reached from there.
        val textFieldInfo = textFieldItem.textFieldInfo ?: return true
        return when {
            isFocused -> true
            else -> textFieldInfo.validationRegEx.matches(textFieldInfo.value)
        }
    }
}
