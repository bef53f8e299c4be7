package paycordstate

import com.pelmemex.core.presentation.component.Component
import input.CountryCodeField
import input.InputField

/** The Paycord payout form's patterns; they arrive with the form's fields (SetFields). */
data class PaycordWithdrawalModel(
    val phoneNumberPattern: Regex = Regex(""),
    val accountNumberPattern: Regex = Regex(""),
    val ifscCodePattern: Regex = Regex(""),
) : Component.ModelState

/** The Paycord payout form's fields as shown: country code, phone, account number and IFSC code. */
data class PaycordWithdrawalView(
    val countryCodeState: CountryCodeField = CountryCodeField("", ""),
    val phoneNumberState: InputField = InputField("", false, false, ""),
    val accountNumberState: InputField = InputField("", false, false, ""),
    val ifscCodeState: InputField = InputField("", false, false, ""),
) : Component.ViewState
