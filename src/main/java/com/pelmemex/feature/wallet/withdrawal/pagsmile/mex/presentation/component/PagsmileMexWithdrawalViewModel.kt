/*
 * Turns Mexican withdrawal form actions into view-state updates or one-off effects. reduce maps
 * each action to an index, casts it to the matching action type, and then either rewrites the
 * accounts and documents lists in mutableViewState or posts an error or amount effect. Filter
 * actions write the typed text into the selected option's document and set its validity by regex.
 * Reset re-checks the stored values instead. Both list helpers clear the selection flag of every
 * item they change.
 */
package com.pelmemex.feature.wallet.withdrawal.pagsmile.mex.presentation.component

import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import unnamed.PagsmileMexAccountFilter
import unnamed.PagsmileMexAmountError
import unnamed.PagsmileMexDocumentFilter
import unnamed.PagsmileMexErrorDismissed
import unnamed.PagsmileMexFormLoaded
import unnamed.PagsmileMexFormState
import unnamed.PagsmileMexReset
import unnamed.PagsmileMexShowError
import unnamed.PagsmileMexWithdrawalAction
import unnamed.PagsmileMexWithdrawalState
import unnamed.PaymentOption
import androidx.lifecycle.SavedStateHandle
import unnamed.ShowAmountEffect
import unnamed.ShowErrorEffect
import unnamed.Unreachable
import unnamed.WithdrawalActionIndexes
import unnamed.orFalse

/**
 * The saved state is built from the SavedStateHandle through PagsmileMexWithdrawalState.of, while
 * the view state always starts as a fresh PagsmileMexFormState.
 */
internal class PagsmileMexWithdrawalViewModel(savedStateHandle: SavedStateHandle) : SingleComponent<PagsmileMexWithdrawalState, PagsmileMexFormState, PagsmileMexWithdrawalAction>(
    savedStateHandle,
    { PagsmileMexWithdrawalState.of(it) },
    { PagsmileMexFormState() }
) {

    override suspend fun reduce(action: PagsmileMexWithdrawalAction, state: PagsmileMexWithdrawalState, viewState: PagsmileMexFormState) = with(action) {
        // The index must agree with the action's runtime type, because each branch casts without a
        // check and a mismatch throws ClassCastException; any index other than 0 to 6 reaches
        // Unreachable.
        when (WithdrawalActionIndexes.mexIndex(this)) {
            0 -> with(this as PagsmileMexFormLoaded) {
                // Loading replaces all three lists at once, so any text entered by earlier filter
                // actions is discarded.
                mutableViewState.update { current ->
                    current.copy(accounts = accounts, banks = banks, documents = documents)
                }
            }
            1 -> with(this as PagsmileMexAccountFilter) {
                mutableViewState.update { current ->
                    current.copy(accounts = applyRegexValidation(text, current.accounts))
                }
            }
            2 -> with(this as PagsmileMexShowError) { postEffect(ShowErrorEffect(true, message)) }
            3 -> with(this as PagsmileMexDocumentFilter) {
                mutableViewState.update { current ->
                    current.copy(documents = applyRegexValidation(text, current.documents))
                }
            }
            4 -> with(this as PagsmileMexAmountError) { postEffect(ShowAmountEffect(message, 2)) }
            5 -> with(this as PagsmileMexErrorDismissed) { postEffect(ShowErrorEffect(false, message)) }
            // Both lists are re-checked inside one update, so observers never see only one of them
            // reset.
            6 -> with(this as PagsmileMexReset) {
                mutableViewState.update { current ->
                    current.copy(
                        accounts = current.accounts.revalidateItems(false),
                        documents = current.documents.revalidateItems(false)
                    )
                }
            }
            else -> Unreachable.noBranchMatched()
        }
    }

    companion object {
        /**
         * Only selected items change. For example, a selected option whose regex matches "123"
         * becomes unselected with value "123" and valid true, while unselected items pass through
         * as they are. A selected item without a document is still unselected and its document
         * stays null; with no regex, validity comes from orFalse applied to null.
         */
        private fun applyRegexValidation(input: String, items: List<PaymentOption>) = items.map {
            when (it.isSelected) {
                true -> it.copy(
                    isSelected = false,
                    document = it.document?.copy(
                        value = input,
                        valid = it.document.regex?.matches(input).orFalse()
                    )
                )
                else -> it
            }
        }

        /**
         * Re-matches each selected document's stored value against its regex, or marks it valid
         * without matching when cleanInputs is true; a selected item that has no document keeps
         * its selection.
         */
        private fun List<PaymentOption>.revalidateItems(cleanInputs: Boolean) = map {
            val doc = it.document

            when {
                it.isSelected && doc != null -> it.copy(
                    isSelected = false,
                    document = doc.copy(
                        valid = cleanInputs || doc.regex.matches(doc.value)
                    )
                )
                else -> it
            }
        }
    }
}
