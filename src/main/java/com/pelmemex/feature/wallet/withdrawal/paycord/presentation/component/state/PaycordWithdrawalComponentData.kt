/*
 * Defines the actions the Paycord withdrawal form accepts: one that sets up all fields with their
 * initial states, country code and validation patterns, and one per field carrying newly typed
 * text.
 */
package com.pelmemex.feature.wallet.withdrawal.paycord.presentation.component.state

import input.CountryCodeField
import input.InputField
import com.pelmemex.core.presentation.component.Component

internal class PaycordWithdrawalComponentData {

    sealed interface Action : Component.Action {

        /**
         * The regexes go to the model, the rest to the view.
         */
        data class SetFields(
            val phoneNumberState: InputField,
            val accountNumber: InputField,
            val ifscCodeState: InputField,
            val countryCode: CountryCodeField,
            val phoneNumberRegex: Regex,
            val accountNumberRegex: Regex,
            val ifscCodeRegex: Regex
        ) : Action

        data class SetPhoneNumber(val phoneNumber: String) : Action
        data class SetAccountNumber(val accountNumber: String) : Action
        data class SetIfscCode(val ifscCode: String) : Action
    }
}
