package unnamed

import com.pelmemex.core.presentation.component.Component

/** What the Chippay payout form sends to its view model: a field typed, or the form's settings loaded. */
sealed interface ChippayWithdrawalAction : Component.Action

data class ChippayBankNameChanged(val value: String) : ChippayWithdrawalAction
data class ChippayBranchNameChanged(val value: String) : ChippayWithdrawalAction
data class ChippayHolderNameChanged(val value: String) : ChippayWithdrawalAction
data class ChippayAccountNumberChanged(val value: String) : ChippayWithdrawalAction
data class ChippayCardNumberChanged(val value: String) : ChippayWithdrawalAction

data class ChippayFormLoaded(
    val title: String,
    val cardNumberRegex: Regex,
    val amount: String,
    val minAmount: String,
    val maxAmount: String,
) : ChippayWithdrawalAction
