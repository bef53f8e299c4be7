package unnamed

import com.pelmemex.core.presentation.component.Component

/**
 * The Chippay payout form's settings: title, card number pattern, amount and its limits, and the
 * card number's mask (one character per digit, dashes between groups; the code gives no mask, so it
 * starts as the usual 16-digit card number, inferred).
 */
data class ChippayWithdrawalParams(
    val title: String = "",
    val cardNumberRegex: Regex = Regex(""),
    val amount: String = "",
    val minAmount: String = "",
    val maxAmount: String = "",
    val cardNumberFormat: CardNumberFormat = CardNumberFormat("0000-0000-0000-0000"),
) : Component.ViewState {
    data class CardNumberFormat(val mask: String)
}
