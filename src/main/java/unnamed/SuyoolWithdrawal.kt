package unnamed

import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.ComponentActions
import com.pelmemex.direct.data.WithdrawalVariants
import java.math.BigDecimal

/** What the Suyool payout form sends to its view model: an amount typed, and the amount's check with its sum and fee. */
sealed interface SuyoolAction : Component.Action {
    data class AmountChanged(val amount: String) : SuyoolAction
    data class AmountValidated(val amount: String, val sum: String, val fee: String) : SuyoolAction
}

/** The account that the payout is taken from; [balance] as shown (grouped with spaces). */
data class SuyoolAccount(val balance: String = "") {
    companion object {
        /**
         * The wallet that the confirmation's withdrawal variants (its arguments) are taken from: its balance is what the
         * wallet can withdraw (availableForWithdrawAmount): the form's first model. Without variants the account is empty.
         */
        fun of(arguments: SavedStateHandle): SuyoolAccount =
            arguments.get<WithdrawalVariants>("withdrawal variants")?.availableAmount?.let { SuyoolAccount(it.toPlainString()) } ?: SuyoolAccount()
    }
}

/** The Suyool payout's model: the account it is taken from and the checked amount. */
data class WithdrawalViewState(val account: SuyoolAccount = SuyoolAccount(), val amount: String = "") : Component.ModelState

/** What the Suyool payout form shows: the sum and fee of the checked amount, and the one-time code's kind. */
data class SuyoolState(val sum: String = "", val fee: String = "", val otpType: Int = 0) : Component.ViewState

/**
 * The amount's full check: a positive number is answered with AmountValidated; anything else is dropped. No fee rule
 * stands in the code or in the payout methods that the server gives, so the fee is none and the sum is the amount.
 */
fun ValidateAmountEffect(amount: String, component: ComponentActions): () -> Unit = {
    val value = amount.replace(" ", "").toBigDecimalOrNull()
    if (value != null && value.signum() > 0) {
        val fee = BigDecimal.ZERO
        component.action(SuyoolAction.AmountValidated(amount, (value + fee).toPlainString(), fee.toPlainString()))
    }
}
