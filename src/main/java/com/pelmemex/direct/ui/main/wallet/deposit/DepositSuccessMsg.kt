/*
 * Builds the submit-deposit message from a completed deposit, its amount and its provider. The
 * currency comes from the view model's current view state, not from the state passed in.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import java.math.BigDecimal

class DepositSuccessMsg(
	private val amount: BigDecimal,
	private val viewModel: DepositViewModel,
	private val deposit: Deposit,
	private val paymentProvider: PaymentProvider
): (DepositTea.State) -> DepositTea.Msg {
	override fun invoke(state: DepositTea.State): DepositTea.Msg {
        val currency = viewModel.viewState.value.currencySettings.currency
		return DepositTea.Msg.SubmitDepositMsg(
			deposit = deposit,
			amount = amount,
			currency = currency,
			paymentProvider = paymentProvider
		)
	}

}
