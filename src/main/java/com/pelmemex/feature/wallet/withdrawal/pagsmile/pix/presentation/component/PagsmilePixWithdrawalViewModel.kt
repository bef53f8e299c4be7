/*
 * Drives the PIX withdrawal form, keeping phone and email option lists in mutableViewState. reduce
 * maps each action to an index and casts it, then does one of four things: rebuilds the state on
 * load, re-validates the selected phone or email option against the typed text, posts a show or
 * hide error effect, or re-checks stored values on reset. Typing keeps the option selected, while
 * reset clears the selection of each selected option that has a document. Both initial states come
 * from factories supplied by the caller.
 */
package com.pelmemex.feature.wallet.withdrawal.pagsmile.pix.presentation.component

import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import unnamed.PagsmilePixEmailChanged
import unnamed.PagsmilePixFormLoaded
import unnamed.PagsmilePixHideError
import unnamed.PagsmilePixPhoneChanged
import unnamed.PagsmilePixReset
import unnamed.PagsmilePixShowError
import unnamed.PagsmilePixState
import unnamed.PagsmilePixWithdrawalAction
import unnamed.PagsmilePixWithdrawalState
import unnamed.PaymentOption
import androidx.lifecycle.SavedStateHandle
import unnamed.ShowErrorEffect
import unnamed.Unreachable
import unnamed.WithdrawalActionIndexes
import unnamed.orFalse
import unnamed.sanitizeInput

/**
 * The initial state and view state are produced by the supplied factories, each given the
 * SavedStateHandle.
 */
internal class PagsmilePixWithdrawalViewModel(
    savedStateHandle: SavedStateHandle,
    defState: (SavedStateHandle) -> PagsmilePixWithdrawalState,
    defViewState: (SavedStateHandle) -> PagsmilePixState
) :
    SingleComponent<PagsmilePixWithdrawalState, PagsmilePixState, PagsmilePixWithdrawalAction>(
        savedStateHandle,
        defState,
        defViewState
    ) {

    override suspend fun reduce(action: PagsmilePixWithdrawalAction, state: PagsmilePixWithdrawalState, viewState: PagsmilePixState) = with(action) {
        // Each branch casts the action without a check, so the index must agree with its type or a
        // ClassCastException is thrown; any other index reaches Unreachable.
        when (WithdrawalActionIndexes.pixIndex(this)) {
            0 -> with(this as PagsmilePixFormLoaded) {
                // The load replaces the whole view state, and the phone-or-email flag is derived
                // only from the email list's selected option.
                mutableViewState.update { PagsmilePixState.of(emailFields, phoneFields, isPhoneOrEmailField(emailFields)) }
            }

            // Phone and email edits share one path: the Boolean picks which list is rewritten, and
            // the other list is left as it was.
            1 -> with(this as PagsmilePixPhoneChanged) {
                updateFieldValidation(text, true)
            }

            2 -> with(this as PagsmilePixShowError) {
                // The view model itself is passed into the effect together with the message.
                postEffect(ShowErrorEffect(true, this@PagsmilePixWithdrawalViewModel, message))
            }

            3 -> with(this as PagsmilePixEmailChanged) {
                updateFieldValidation(text, false)
            }

            4 -> with(this as PagsmilePixHideError) {
                postEffect(ShowErrorEffect(false, this@PagsmilePixWithdrawalViewModel, message))
            }

            5 -> with(this as PagsmilePixReset) {
                // Both lists are reset in a single update, so no intermediate state with only one
                // list re-checked is emitted.
                mutableViewState.update { current ->
                    current.copy(
                        phoneFields = current.phoneFields.revalidateFieldItems(
                            false
                        ),
                        emailFields = current.emailFields.revalidateFieldItems(false)
                    )
                }
            }

            else -> Unreachable.noBranchMatched()
        }
    }

    private companion object {
        /**
         * True only when the first selected email option has the id phoneNumber, evp or email.
         * With no selected option the id is null and the result is false, and a selected item with
         * the id "bank" also gives false.
         */
        fun isPhoneOrEmailField(emailFields: List<PaymentOption>): Boolean {
            return arrayOf(
                "phoneNumber",
                "evp",
                "email"
            ).contains(emailFields.firstOrNull { it.isSelected }?.id)
        }
    }

    /**
     * The update is atomic on mutableViewState, so concurrent edits to the other list are not
     * overwritten.
     */
    private fun updateFieldValidation(input: String, isPhoneField: Boolean) {
        mutableViewState.update { current ->
            if (isPhoneField) current.copy(phoneFields = current.phoneFields.applyInputRegex(input))
            else current.copy(emailFields = current.emailFields.applyInputRegex(input))
        }
    }

    /**
     * The value is stored as typed, and only the sanitized copy is matched, so the shown text and
     * its validity can differ. Unselected items are untouched. A selected item keeps its selection
     * even without a document.
     */
    private fun List<PaymentOption>.applyInputRegex(input: String): List<PaymentOption> {
        return map {
            when (it.isSelected) {
                true -> it.copy(
                    isSelected = true,
                    document = it.document?.copy(
                        value = input,
                        valid = it.document.regex?.matches(input.sanitizeInput(it.document.regex)).orFalse()
                    )
                )
                else -> it
            }
        }
    }

    /**
     * A selected option with a document becomes unselected, and it is valid when cleanInputs is
     * true or when its stored value, sanitized for that regex, matches. Selected options without a
     * document keep their selection.
     */
    private fun List<PaymentOption>.revalidateFieldItems(cleanInputs: Boolean): List<PaymentOption> {
        return map {
            val doc = it.document

            when {
                it.isSelected && doc != null -> it.copy(
                    isSelected = false,
                    document = doc.copy(
                        valid = cleanInputs || doc.regex.matches(doc.value.sanitizeInput(doc.regex))
                    )
                )
                else -> it
            }
        }
    }
}
