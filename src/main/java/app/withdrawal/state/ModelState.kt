/*
 * Holds the withdrawal domain data for the component model: the currency, the available variants,
 * the accounts and which payout and account are chosen.
 */
package app.withdrawal.state

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.direct.data.PaymentAccount
import com.pelmemex.direct.data.PayoutProvider
import com.pelmemex.direct.data.WithdrawalVariants

internal data class ModelState(
    val currency: String?,
    val providerInputsState: Map<String, Boolean>,
    val withdrawalVariants: WithdrawalVariants,
    val chosenPayout: Int?,
    val chosenAccount: PaymentAccount?,
    val accounts: List<PaymentAccount>
) : Component.ModelState {

    /**
     * Resolved once when the state is built: a null index, or one past the list (index 3 with
     * three providers), gives null.
     */
    val payoutProvider: PayoutProvider? = chosenPayout?.let { withdrawalVariants.payoutOptions.providers.getOrNull(it) }
}
