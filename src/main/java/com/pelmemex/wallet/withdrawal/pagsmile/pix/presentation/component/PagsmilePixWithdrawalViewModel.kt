/*
 * Turns user actions on a Pix withdrawal form into a new view state. Each branch of reduce calls
 * setView with a companion function that takes the current view and returns an edited copy. The
 * view holds a parent and a child list of document types; in each list the selected item's text
 * field carries a value, a validation regex and a validity flag. Picking a parent re-picks a
 * matching child and recomputes isPhoneOrEvpType, typing revalidates the selected item, and a
 * focus change marks selected fields valid while focused and rechecks them when focus is lost. The
 * companion functions take the ViewModel as "model" so they can call its private helpers.
 */
package com.pelmemex.wallet.withdrawal.pagsmile.pix.presentation.component

import utils.BooleanUtils
import documenttype.DocumentTypeItem
import pixwithdrawal.PagsmilePixWithdrawalModel
import pixwithdrawal.PagsmilePixWithdrawalView
import usecase.TextReplaceIntoRegexUseCase
import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.wallet.withdrawal.pagsmile.pix.presentation.component.state.PagsmilePixWithdrawalComponentData.Action
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The base class builds the starting model and view from the saved-state handle through the two
 * lambdas.
 */
@HiltViewModel
internal class PagsmilePixWithdrawalViewModel @Inject constructor(
    private val textReplaceIntoRegexUseCase: TextReplaceIntoRegexUseCase,
    savedStateHandle: SavedStateHandle
) : SingleComponent<PagsmilePixWithdrawalModel, PagsmilePixWithdrawalView, Action>(
    savedStateHandle,
    { initialModel(it) },
    { initialView(it) }
) {
    // Every branch goes through setView, so an action only changes the view and never the model.
    override suspend fun reduce(action: Action, model: PagsmilePixWithdrawalModel, view: PagsmilePixWithdrawalView) {
        when (action) {
            is Action.SetDocumentTypeList -> setView {
                applySetDocumentTypeList(action, this@PagsmilePixWithdrawalViewModel, it)
            }

            is Action.OnParentDocumentValueChanged -> updateValue(isParent = true, value = action.value)

            is Action.SelectParentDocumentType -> selectDocumentType(isParent = true, value = action.item)

            is Action.OnChildDocumentValueChanged -> updateValue(isParent = false, value = action.value)

            is Action.SelectChildDocumentType -> selectDocumentType(isParent = false, value = action.item)

            is Action.OnTextFieldFocusChanged -> setFocus(action.isFocused)
        }
    }

    private fun selectDocumentType(isParent: Boolean, value: SelectableDropdownItem) = setView {
        applySelection(isParent = isParent, model = this@PagsmilePixWithdrawalViewModel, item = value, view = it)
    }

    private fun updateValue(isParent: Boolean, value: String) = setView {
        applyValue(
            isParent = isParent,
            model = this@PagsmilePixWithdrawalViewModel,
            value = value,
            view = it
        )
    }

    private fun setFocus(isFocused: Boolean) = setView {
        applyFocus(model = this@PagsmilePixWithdrawalViewModel, isFocused = isFocused, view = it)
    }

    // Only the selected item that has text-field info is rebuilt; every other item is returned as
    // it is.
    private fun updateValidation(
        documentTypeList: ImmutableList<DocumentTypeItem>,
        isFocused: Boolean
    ) = documentTypeList.map { item ->
        val textFieldItem = item.textFieldInfo
        if (item.isSelected && textFieldItem != null) {
            val isValid = isValidOrFocused(isFocused, item)
            val newTextFieldItem = textFieldItem.copy(isValid = isValid)
            item.copy(textFieldInfo = newTextFieldItem)
        } else {
            item
        }
    }.toImmutableList()

    // While the field is focused the result is always true, so no error shows mid-typing. After
    // focus is lost, the value is first passed through textReplaceIntoRegexUseCase with the regex
    // and then checked against validationRegEx.
    private fun isValidOrFocused(
        isFocused: Boolean,
        textFieldItem: DocumentTypeItem
    ): Boolean {
        val textInfo = textFieldItem.textFieldInfo ?: return true

        return if (isFocused) {
            true
        } else {
            val regExp = textInfo.validationRegEx.matches(
                textReplaceIntoRegexUseCase.invoke(
                    value = textInfo.value,
                    regEx = textInfo.validationRegEx
                )
            )
            regExp
        }
    }

    // The check is on the first selected item's id. If nothing is selected, its id is null, which
    // is not in the array, so the in-check gives false; a selected "email" item gives true.
    private fun isPhoneEmailOrEvp(
        documentTypeList: ImmutableList<DocumentTypeItem>
    ): Boolean {
        val types = arrayOf("phoneNumber", "evp", "email")
        val selectedType = documentTypeList.firstOrNull { it.isSelected }
        return BooleanUtils.orTrue(selectedType?.id in types)
    }

    // Stores the new value and validates it straight away, without waiting for a focus change.
    private fun updateTextValue(
        documentTypes: List<DocumentTypeItem>,
        value: String
    ): ImmutableList<DocumentTypeItem> = documentTypes.map { item ->
        if (item.isSelected) {
            val textFieldInfo = item.textFieldInfo
            val isValid = textFieldInfo?.validationRegEx?.matches(
                textReplaceIntoRegexUseCase.invoke(
                    value = value,
                    regEx = textFieldInfo.validationRegEx
                )
            )
            // If the selected item has no textFieldInfo, this stays null and the item keeps a null
            // field.
            val newDocumentValue = textFieldInfo?.copy(value = value, isValid = BooleanUtils.orTrue(isValid))

            item.copy(textFieldInfo = newDocumentValue)
        } else {
            item
        }
    }.toImmutableList()

    private companion object {
        // Starts from a default view and the single model object.
        fun initialView(savedStateHandle: SavedStateHandle): PagsmilePixWithdrawalView =
            PagsmilePixWithdrawalView()

        fun initialModel(savedStateHandle: SavedStateHandle): PagsmilePixWithdrawalModel =
            PagsmilePixWithdrawalModel

        // Matching uses equals between the dropdown item and each list entry, so an entry is
        // selected only if it equals the picked item as a whole.
        fun applySelection(isParent: Boolean, model: PagsmilePixWithdrawalViewModel, item: SelectableDropdownItem, view: PagsmilePixWithdrawalView): PagsmilePixWithdrawalView {
            if (isParent) {
                val newParentList = view.parentDocumentTypeList.map {
                    it.copy(isSelected = item == it)
                }.toImmutableList()

                // This is null when no parent entry matched the picked item.
                val selectedItemIdForParentType =
                    newParentList.firstOrNull { it.isSelected }?.id

                return view.copy(
                    parentDocumentTypeList = newParentList,
                    // The child with the parent's id is selected; without such a child the first one is.
                    childDocumentTypeList = view.childDocumentTypeList.mapIndexed { index, child ->
                        val isSelected = if (selectedItemIdForParentType == child.id) {
                            true
                        } else if (selectedItemIdForParentType in view.childDocumentTypeList.map { it.id }) {
                            false
                        } else if (index == 0) {
                            true
                        } else {
                            false
                        }
                        child.copy(isSelected = isSelected)
                    }.toImmutableList(),
                    isPhoneOrEvpType = model.isPhoneEmailOrEvp(newParentList)
                )
            } else {
                // A child pick changes only the child list; the parent list and isPhoneOrEvpType
                // stay as they were.
                return view.copy(
                    childDocumentTypeList = view.childDocumentTypeList.map {
                        it.copy(isSelected = item == it)
                    }.toImmutableList()
                )
            }
        }

        // Only the list named by isParent is rewritten; the other list keeps its values and
        // validity.
        fun applyValue(isParent: Boolean, model: PagsmilePixWithdrawalViewModel, value: String, view: PagsmilePixWithdrawalView): PagsmilePixWithdrawalView {
            if (isParent) {
                return view.copy(parentDocumentTypeList = model.updateTextValue(view.parentDocumentTypeList, value))
            } else {
                return view.copy(childDocumentTypeList = model.updateTextValue(view.childDocumentTypeList, value))
            }
        }

        // Both lists get the same focus flag, because the action does not say which field changed
        // focus.
        fun applyFocus(model: PagsmilePixWithdrawalViewModel, isFocused: Boolean, view: PagsmilePixWithdrawalView): PagsmilePixWithdrawalView {
            return view.copy(
                parentDocumentTypeList = model.updateValidation(view.parentDocumentTypeList, isFocused),
                childDocumentTypeList = model.updateValidation(view.childDocumentTypeList, isFocused)
            )
        }

        // The incoming lists replace the current ones as they are, with no re-selection. The flag
        // is taken from whatever item is already selected in the new parent list.
        fun applySetDocumentTypeList(action: Action.SetDocumentTypeList, model: PagsmilePixWithdrawalViewModel, view: PagsmilePixWithdrawalView): PagsmilePixWithdrawalView {
            return view.copy(
                parentDocumentTypeList = action.parentList,
                childDocumentTypeList = action.childList,
                isPhoneOrEvpType = model.isPhoneEmailOrEvp(action.parentList)
            )
        }
    }
}
