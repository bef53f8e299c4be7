/*
 * Declares the events and actions of a withdrawal form with a payout type segment, account and
 * phone numbers, a three-part name and a bank dropdown. SetMonetixRubData seeds all fields at
 * once, and the single-value actions that follow carry each edit separately.
 */
package com.pelmemex.feature.wallet.withdrawal.monetixrub.presentation.viewmodel

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.textfield.model.BankCodeItem
import input.CountryCodeField
import input.InputField
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import kotlinx.collections.immutable.ImmutableList

internal interface MonetixRub {

    sealed interface Event : Component.Event
    sealed interface Action : Component.Action {
        data class ChangePayoutTypeSegment(val selectedIndex: Int) : Action
        /**
         * Each text field is paired with its own regex, while the country code field and bank list
         * come without one.
         */
        data class SetMonetixRubData(
            val accountNumberField: InputField,
            val countryCodeField: CountryCodeField,
            val phoneNumberField: InputField,
            val firstNameField: InputField,
            val lastNameField: InputField,
            val middleNameField: InputField,
            val bankNameList: ImmutableList<BankCodeItem>,
            val accountNumberRegex: Regex,
            val phoneNumberRegex: Regex,
            val firstNameRegex: Regex,
            val lastNameRegex: Regex,
            val middleNameRegex: Regex
        ) : Action

        /**
         * These setters carry raw strings, with no formatting or checking done by the action
         * itself.
         */
        data class SetAccountNumber(val accountNumber: String) : Action
        data class SetPhoneNumber(val phoneNumber: String) : Action
        data class SetFirstName(val firstName: String) : Action
        data class SetLastName(val lastName: String) : Action
        data class SetMiddleName(val middleName: String) : Action
        /**
         * The bank is chosen as a whole dropdown item rather than as text.
         */
        data class SetBankName(val bankName: SelectableDropdownItem) : Action
    }
}
