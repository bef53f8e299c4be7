/*
 * Builds a redirect event for a card payment from the provider key, the amount and the URL, taking
 * the currency from the passed state.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

import app.redirect.RedirectData
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import java.math.BigDecimal

class CardPaymentRequestEvent(
	private val provider: PaymentProvider,
	private val url: String,
	private val amount: BigDecimal
): (DepositTea.State) -> DepositTea.Event {
	override fun invoke(state: DepositTea.State): DepositTea.Event {
		return DepositTea.Event.RedirectEvent(
			redirectData = RedirectData(
				paymentProviderKey = provider.key,
				amount = amount,
				currency = requireNotNull(state.currencySettings.currency),
				url = url,
				usdConvertedAmount = amount.toString()
			)
		)
	}

}
