/*
 * Holds the view state for a Pagsmile withdrawal form with two dropdowns, a parent and a child
 * document type list. Each entry in those lists may carry a text field with a value, a validation
 * regex and a validity flag. Every action reaching reduce goes to one companion function, which
 * returns a modified copy of DocumentTypeViewState through setView; the model state is never
 * changed. The companion functions receive the view model as a parameter so they can call its
 * private list helpers, which mask and match the typed value. isChildDocumentTypeListIsEnabled is
 * recomputed whenever the parent list is replaced or its selection changes.
 */
package com.pelmemex.wallet.withdrawal.pagsmile.presentation.component

import androidx.lifecycle.SavedStateHandle
import app.presentation.documents.DocumentTypeViewState
import app.presentation.documents.PagsmileWithdrawalState
import app.ui.dropdown.TextFieldBindingDropdownItem
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.wallet.withdrawal.pagsmile.presentation.component.state.PagsmileWithdrawalComponentData
import dagger.hilt.android.lifecycle.HiltViewModel
import deposit.PatternMasker
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

@HiltViewModel
internal class PagsmileWithdrawalViewModel @Inject constructor(
    private val textReplaceIntoRegexUseCase: PatternMasker,
    savedStateHandle: SavedStateHandle,
) : SingleComponent<PagsmileWithdrawalState, DocumentTypeViewState, PagsmileWithdrawalComponentData.Action>(
    savedStateHandle,
    ::initialModel,
    ::initialView,
) {

    companion object {
        private fun initialModel(savedStateHandle: SavedStateHandle): PagsmileWithdrawalState {
            return PagsmileWithdrawalState
        }

        private fun initialView(savedStateHandle: SavedStateHandle): DocumentTypeViewState {
            return DocumentTypeViewState()
        }

        /**
         * Marks as selected the entry in the parent or child list that equals item. Matching uses
         * equals, so if item equals no entry, every entry in that list ends up unselected.
         */
        private fun DocumentTypeViewState.applySelectedDocumentType(
            isParent: Boolean,
            model: PagsmileWithdrawalViewModel,
            item: SelectableDropdownItem,
        ): DocumentTypeViewState {
            return if (isParent) {
                // Update parent document type selection
                val selectedParentDocumentTypeList =
                    parentDocumentTypeList.map {
                        it.copy(
                            isSelected = item == it,
                        )
                    }.toImmutableList()
                val selectedParentDocumentItem =
                    selectedParentDocumentTypeList.firstOrNull { it.isSelected }
                // The selected parent's id drives the child selection. For example, parent id cpf
                // with children cpf and cnpj selects cpf, while parent email with the same
                // children also selects cpf, as index 0.
                val selectedChildItemId = selectedParentDocumentItem?.id
                // Select the child with the parent's id; if none has it, fall back to the first child
                val selectedChildDocumentTypeList =
                    this.childDocumentTypeList.mapIndexed { index, item ->
                        when {
                            selectedChildItemId == item.id -> {
                                item.copy(
                                    isSelected = true,
                                )
                            }

                            // Reached only when no child id equals the parent's id, so the first
                            // child becomes the default; the id list is rebuilt for every child.
                            this.childDocumentTypeList.map { it.id }.contains(
                                selectedChildItemId,
                            ).not() -> {
                                item.copy(isSelected = index == 0)
                            }

                            else -> {
                                item.copy(
                                    isSelected = false,
                                )
                            }
                        }
                    }.toImmutableList()
                // The child list is enabled only for phoneNumber, evp or email parents; picking a
                // child never changes this flag.
                copy(
                    parentDocumentTypeList = selectedParentDocumentTypeList,
                    childDocumentTypeList = selectedChildDocumentTypeList,
                    isChildDocumentTypeListIsEnabled = model.isPhoneOrEmailType(selectedParentDocumentTypeList),
                )
            } else {
                val selectedChildDocumentTypeList =
                    this.childDocumentTypeList.map {
                        it.copy(
                            isSelected = item == it,
                        )
                    }.toImmutableList()
                copy(
                    childDocumentTypeList = selectedChildDocumentTypeList,
                )
            }
        }

        /**
         * Sends typed text to the selected entry of one list only; the other list keeps its
         * values.
         */
        private fun DocumentTypeViewState.applyDocumentValue(
            isParent: Boolean,
            model: PagsmileWithdrawalViewModel,
            value: String,
        ): DocumentTypeViewState {
            return if (isParent) {
                copy(parentDocumentTypeList = with(model) { parentDocumentTypeList.updateFieldValues(value) })
            } else {
                copy(childDocumentTypeList = with(model) { childDocumentTypeList.updateFieldValues(value) })
            }
        }

        /**
         * A focus change re-validates the selected entry of both lists, since the action carries
         * only the focus flag and not which field it belongs to.
         */
        private fun DocumentTypeViewState.applyFocusChanged(
            model: PagsmileWithdrawalViewModel,
            isFocused: Boolean,
        ): DocumentTypeViewState {
            return copy(
                parentDocumentTypeList = with(model) { parentDocumentTypeList.updateFieldValidation(isFocused) },
                childDocumentTypeList = with(model) { childDocumentTypeList.updateFieldValidation(isFocused) },
            )
        }

        /**
         * Replaces both lists whole, keeping whatever selection flags the caller set, and derives
         * the child-enable flag from the new parent selection.
         */
        private fun DocumentTypeViewState.applyDocumentTypeList(
            model: PagsmileWithdrawalViewModel,
            action: PagsmileWithdrawalComponentData.Action.SetDocumentTypeList,
        ): DocumentTypeViewState {
            return copy(
                parentDocumentTypeList = action.parentList,
                childDocumentTypeList = action.childList,
                isChildDocumentTypeListIsEnabled = model.isPhoneOrEmailType(action.parentList),
            )
        }
    }

    /**
     * Each action leads to exactly one setView call. The model and view parameters are not read
     * here; the transforms work on the view handed to the setView lambda.
     */
    override suspend fun reduce(
        action: PagsmileWithdrawalComponentData.Action,
        model: PagsmileWithdrawalState,
        view: DocumentTypeViewState,
    ) {
        when (action) {
            is PagsmileWithdrawalComponentData.Action.SetDocumentTypeList -> {
                setView { applyDocumentTypeList(this@PagsmileWithdrawalViewModel, action) }
            }

            is PagsmileWithdrawalComponentData.Action.OnParentDocumentValueChanged -> {
                updateDocumentValue(true, action.value)
            }

            is PagsmileWithdrawalComponentData.Action.SelectParentDocumentType -> {
                selectDocumentType(true, action.item)
            }

            is PagsmileWithdrawalComponentData.Action.OnChildDocumentValueChanged -> {
                updateDocumentValue(false, action.value)
            }

            is PagsmileWithdrawalComponentData.Action.SelectChildDocumentType -> {
                selectDocumentType(false, action.item)
            }

            is PagsmileWithdrawalComponentData.Action.OnTextFieldFocusChanged -> {
                onFocusChanged(action.isFocused)
            }
        }
    }

    /**
     * Stores value in the text field of each selected entry and validates it at once. With no
     * regex the value counts as valid; otherwise the value is passed through
     * textReplaceIntoRegexUseCase with the regex, and the result must fully match that regex.
     * Entries without textFieldInfo stay as they are, because copying a null textFieldInfo leaves
     * it null.
     */
    private fun List<TextFieldBindingDropdownItem>.updateFieldValues(
        value: String,
    ) = map {
        if (it.isSelected) {
            val textFieldInfo = it.textFieldInfo
            val validationRegEx = textFieldInfo?.validationRegEx
            it.copy(
                textFieldInfo = textFieldInfo?.copy(
                    value = value,
                    isValid =
                        if (validationRegEx == null) {
                            true
                        } else {
                            textReplaceIntoRegexUseCase(
                                value = value,
                                pattern = validationRegEx,
                            ).matches(validationRegEx)
                        },
                ),
            )
        } else {
            it
        }
    }.toImmutableList()

    /**
     * True only when the first selected entry's id is one of these three strings; with nothing
     * selected the id is null and the result is false.
     */
    private fun isPhoneOrEmailType(documentTypeList: ImmutableList<TextFieldBindingDropdownItem>): Boolean {
        return arrayOf(
            "phoneNumber",
            "evp",
            "email",
        ).contains(documentTypeList.firstOrNull { it.isSelected }?.id)
    }

    /**
     * While the field is focused it is always reported valid, so errors appear only after focus
     * leaves. When unfocused, the same mask-and-match test as in updateFieldValues applies, and a
     * missing textFieldInfo counts as valid.
     */
    private fun isFieldValid(isFocused: Boolean, textFieldItem: TextFieldBindingDropdownItem): Boolean {
        val valueIsValid =
            textFieldItem.textFieldInfo?.run {
                isFocused ||
                    textReplaceIntoRegexUseCase(
                        value = value,
                        pattern = validationRegEx,
                    ).matches(validationRegEx)
            } ?: true
        return valueIsValid
    }

    private fun selectDocumentType(isParent: Boolean, item: SelectableDropdownItem) {
        setView { applySelectedDocumentType(isParent, this@PagsmileWithdrawalViewModel, item) }
    }

    private fun updateDocumentValue(isParent: Boolean, string: String) {
        setView { applyDocumentValue(isParent, this@PagsmileWithdrawalViewModel, string) }
    }

    /**
     * Recomputes isValid for selected entries that have a text field, leaving their value
     * untouched; all other entries are returned as they are.
     */
    private fun ImmutableList<TextFieldBindingDropdownItem>.updateFieldValidation(
        isFocused: Boolean,
    ): ImmutableList<TextFieldBindingDropdownItem> {
        return map {
            if (it.isSelected && it.textFieldInfo != null) {
                val isValid = isFieldValid(isFocused, it)
                it.copy(
                    textFieldInfo = it.textFieldInfo?.copy(isValid = isValid),
                )
            } else {
                it
            }
        }.toImmutableList()
    }

    private fun onFocusChanged(isFocused: Boolean) {
        setView { applyFocusChanged(this@PagsmileWithdrawalViewModel, isFocused) }
    }
}
