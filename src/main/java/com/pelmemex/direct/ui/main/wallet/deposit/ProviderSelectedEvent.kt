/*
 * Packages a chosen payment provider with its transaction id and reference into a
 * provider-transaction event, passing the reference on as referenceId.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider

class ProviderSelectedEvent(
	private val paymentProvider: PaymentProvider,
	private val transactionId: String,
	private val transactionReference: String
): (DepositTea.State) -> DepositTea.Event {
	override fun invoke(state: DepositTea.State): DepositTea.Event {
		return DepositTea.Event.ProviderTransactionEvent(
			paymentProvider = paymentProvider,
			transactionId = transactionId,
			referenceId = transactionReference
		)
	}

}
