/*
 * Holds the state behind a withdrawal form with selectable payment-type segments, each with its
 * own list of payment accounts, plus free-text bank fields and a bank-country dropdown. Every
 * incoming action goes through reduce, which hands it to one private handler. That handler
 * rewrites the immutable view state via setView or the model via setModel. The model holds only
 * the validation regexes, and the text-field handlers read them through currentModel, so
 * SetOpenPaydData must arrive before any typing for validation to use real patterns. Account
 * changes are reported outward as ChangePaymentAccount events carrying the account id.
 */
package com.pelmemex.feature.wallet.withdrawal.openpayd.presentation.viewmodel

import model.OpenPaydWithdrawalModel
import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.feature.wallet.withdrawal.openpayd.presentation.viewmodel.Action
import com.pelmemex.feature.wallet.withdrawal.openpayd.presentation.viewmodel.Event
import com.pelmemex.feature.wallet.withdrawal.openpayd.presentation.viewmodel.OpenPaydWithdrawalViewState.PaymentTypeSegment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import app.segmentcontrol.toSegmentList

@HiltViewModel
internal class OpenPaydWithdrawalViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : SingleComponent<OpenPaydWithdrawalModel, OpenPaydWithdrawalViewState, Action>(
    savedStateHandle,
    { OpenPaydWithdrawalModel() },
    { OpenPaydWithdrawalViewState() },
) {
    // Each branch runs to completion before reduce returns, so a handler always sees the view left
    // by the previous action.
    override suspend fun reduce(action: Action, model: OpenPaydWithdrawalModel, view: OpenPaydWithdrawalViewState) {
        when (action) {
            is Action.SetOpenPaydData -> initialize(action)
            is Action.ChangePaymentTypeSegment -> selectPaymentType(action.selectedIndex)
            is Action.ChangePaymentAccount -> selectPaymentAccount(action.paymentAccount)
            is Action.SetAccountHolderName -> updateAccountHolderName(action.accountHolder)
            is Action.SetIban -> updateIban(action.iban)
            is Action.SetAccountNumber -> updateAccountNumber(action.accountNumber)
            is Action.SetBic -> updateBic(action.bic)
            is Action.SetBankName -> updateBankName(action.bankName)
            is Action.SetBankAccountCountry -> selectBankAccountCountry(action.bankAccountCountry)

        }
    }

    // A blank optional field is valid; otherwise the value has to match the configured pattern.
    private fun updateBankName(bankName: String) = setView {
        copy(
            bankName = bankName.let {
                this.bankName.copy(
                    value = it,
                    isValid = (!this.bankName.isRequired && it.isBlank()) || currentModel.bankNameRegex.matches(it),
                )
            },
        )
    }

    // Regex.matches needs the whole input to match, not a substring. With isRequired false, "" is
    // valid without consulting bicRegex, while a non-blank value must match fully.
    private fun updateBic(bic: String) = setView {
        copy(
            bic = bic.let {
                this.bic.copy(
                    value = it,
                    isValid = (!this.bic.isRequired && it.isBlank()) || currentModel.bicRegex.matches(it),
                )
            },
        )
    }

    // Only the IBAN field is replaced. Other fields keep their values and validity flags from
    // earlier actions.
    private fun updateIban(iban: String) = setView {
        copy(
            iban = iban.let {
                this.iban.copy(
                    value = it,
                    isValid = (!this.iban.isRequired && it.isBlank()) || currentModel.ibanRegex.matches(it),
                )
            },
        )
    }

    // The model is written before the view so that the regexes are in place for later field
    // updates. The supplied field states are taken as given and are not re-validated here.
    private fun initialize(action: Action.SetOpenPaydData) {
        setModel {
            copy(
                accountHolderNameRegex = action.accountHolderNameRegex,
                ibanRegex = action.ibanRegex,
                accountNumberRegex = action.accountNumberRegex,
                bicRegex = action.bicRegex,
                bankNameRegex = action.bankNameRegex,
            )
        }
        setView {
            copy(
                openPaydPaymentTypeList = action.paymentTypeList.map {
                    when (it) {
                        is PaymentTypeSegment.Sepa -> "sepa" to it
                        is PaymentTypeSegment.Swift -> "swift" to it
                    }
                }.toSegmentList(),
                accountHolderName = action.accountHolderField,
                iban = action.ibanField,
                accountNumber = action.accountNumberField,
                bic = action.bicField,
                bankName = action.bankNameField,
                bankAccountCountry = action.bankAccountCountryList,
            )
        }
        // Report the account that is preselected in the active segment, if any.
        currentView.openPaydPaymentTypeList.selectedSegment?.let { segment ->
            segment.paymentAccountList.firstOrNull { it.isSelected }?.let { paymentAccount ->
                event(Event.ChangePaymentAccount(paymentAccount.id))
            }
        }
    }

    private fun selectPaymentAccount(paymentAccount: SelectableDropdownItem) {
        setView {
            // Without a selected segment the view is returned unchanged, but the event below is
            // still sent.
            val selectedSegment = openPaydPaymentTypeList.selectedSegment ?: return@setView this
            val segmentList = openPaydPaymentTypeList.map {
                if (it != selectedSegment) it else {
                    val paymentAccountList = it.paymentAccountList.map { curr ->
                        curr.copy(isSelected = curr == paymentAccount)
                    }.toImmutableList()
                    it.copyWithSelected(paymentAccountList)
                }
            }

            copy(openPaydPaymentTypeList = segmentList)
        }
        // The event is sent after setView, using the id of the passed item rather than one read
        // back from the list.
        event(Event.ChangePaymentAccount(paymentAccount.id))
    }

    private fun selectPaymentType(selectedIndex: Int) {
        setView {
            copy(openPaydPaymentTypeList = openPaydPaymentTypeList.copyWithSelected(selectedIndex))
        }

        // The check reads currentView after the switch, so it sees the newly active segment. If
        // that segment has no selected account, no event is sent and the earlier account id is not
        // cleared.
        currentView.openPaydPaymentTypeList.selectedSegment?.let { segment ->
            segment.paymentAccountList.firstOrNull { it.isSelected }?.let { paymentAccount ->
                event(Event.ChangePaymentAccount(paymentAccount.id))
            }
        }
    }

    private fun updateAccountHolderName(accountHolderName: String) {
        setView {
            copy(
                accountHolderName = accountHolderName.let {
                    this.accountHolderName.copy(
                        value = it,
                        isValid = (!this.accountHolderName.isRequired && it.isBlank()) || currentModel.accountHolderNameRegex.matches(it),
                    )
                },
            )
        }
    }

    private fun updateAccountNumber(accountNumber: String) {
        setView {
            copy(
                accountNumber = accountNumber.let {
                    this.accountNumber.copy(
                        value = it,
                        isValid = (!this.accountNumber.isRequired && it.isBlank()) || currentModel.accountNumberRegex.matches(it),
                    )
                },
            )
        }
    }

    private fun selectBankAccountCountry(bankAccountCountry: SelectableDropdownItem) = setView {
        copy(bankAccountCountry = bankAccountCountry.let { currItem ->
            this.bankAccountCountry.map {
                // All countries are rebuilt so that at most one item, the one equal to the passed
                // item, stays selected.
                it.copy(isSelected = it == currItem)
            }.toImmutableList()
        })
    }
}
