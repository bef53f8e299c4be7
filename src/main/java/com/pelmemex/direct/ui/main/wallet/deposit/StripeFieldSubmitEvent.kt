/*
 * Builds a Stripe card event that pairs the Stripe payment method with a client secret read from
 * the deposit field's value.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

import com.pelmemex.direct.data.PaymentMethod
import com.pelmemex.feature.deposit.common.domain.model.DepositField

class StripeFieldSubmitEvent(
	private val stripe: PaymentMethod.Stripe,
	private val field: DepositField
): (DepositTea.State) -> DepositTea.Event {
	override fun invoke(state: DepositTea.State): DepositTea.Event {
		return DepositTea.Event.StripeCardEvent(
			card = stripe,
			clientSecret = field.value
		)
	}

}
