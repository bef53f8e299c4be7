/*
 * Builds a Primer data event from a provider form's key-value map, the provider's deposit form
 * icons and the first and last name in the state's profile info.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

import primer.PrimerData
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider

class ProviderFormDataEvent(
	private val map: HashMap<String, Any>,
	private val provider: PaymentProvider
): (DepositTea.State) -> DepositTea.Event {
	override fun invoke(state: DepositTea.State): DepositTea.Event {
		return DepositTea.Event.PrimerDataEvent(
			primerData = PrimerData(
				clientToken = (map["clientToken"] as String?).orEmpty() ,
				customerId = (map["customerId"] as String?).orEmpty() ,
				orderId = (map["orderId"] as String?).orEmpty() ,
				amount = (map["amount"] as String?).orEmpty() ,
				currencyCode = (map["currencyCode"] as String?).orEmpty() ,
				icon = provider.depositFormIcons,
				firstName = state.profileInfo?.firstName.orEmpty() ,
				lastName = state.profileInfo?.lastName.orEmpty()
			)
		)
	}

}
