package unnamed

import com.pelmemex.core.presentation.component.Component

/** The Chippay payout details as typed, and whether the card number matches the form's pattern. */
data class ChippayWithdrawalViewState(
    val bankName: String = "",
    val branchName: String = "",
    val holderName: String = "",
    val accountNumber: String = "",
    val cardNumber: String = "",
    val isCardNumberValid: Boolean = false,
) : Component.ModelState
