/*
 * Inputs for the OpenPayd withdrawal component: one action seeds every input field, its matching
 * Regex and the country and payment-type lists, while each of the others carries a single user
 * edit or selection.
 */
package com.pelmemex.feature.wallet.withdrawal.openpayd.presentation.viewmodel

import com.pelmemex.core.uikit.textfield.model.BankCodeItem
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import input.InputField
import kotlinx.collections.immutable.ImmutableList

internal sealed interface Action : Component.Action {
    data class ChangePaymentTypeSegment(val selectedIndex: Int) : Action

    data class ChangePaymentAccount(val paymentAccount: SelectableDropdownItem) : Action

    /**
     * Each InputField is paired with the Regex listed right after it, and the five pairs share
     * types, so swapping two of them would still compile.
     */
    data class SetOpenPaydData(
        val accountHolderField: InputField,
        val accountHolderNameRegex: Regex,
        val ibanField: InputField,
        val ibanRegex: Regex,
        val accountNumberField: InputField,
        val accountNumberRegex: Regex,
        val bicField: InputField,
        val bicRegex: Regex,
        val bankNameField: InputField,
        val bankNameRegex: Regex,
        val bankAccountCountryList: ImmutableList<BankCodeItem>,
        val paymentTypeList: ImmutableList<OpenPaydPaymentTypes.PaymentType>,
    ) : Action

    /**
     * Each setter carries the raw text of one field, and these types do no checking of their own.
     */
    data class SetAccountHolderName(val accountHolder: String) : Action
    data class SetIban(val iban: String) : Action
    data class SetAccountNumber(val accountNumber: String) : Action
    data class SetBic(val bic: String) : Action
    data class SetBankName(val bankName: String) : Action
    data class SetBankAccountCountry(val bankAccountCountry: SelectableDropdownItem) : Action
}
