/*
 * Builds a deposit-amount event from the deposit field's value and from the view model's current
 * view state, ignoring the state it is invoked with.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

import app.util3.orZero
import com.pelmemex.feature.deposit.common.domain.model.DepositField

class AmountChangedEvent(
	private val field: DepositField,
	private val viewModel: DepositViewModel
): (DepositTea.State) -> DepositTea.Event {
	override fun invoke(state: DepositTea.State): DepositTea.Event {
		return DepositTea.Event.DepositAmountEvent(
			secret = field.value,
			supportMMC = false,
			depositAmount = viewModel.viewState.value.amount?.toDouble().orZero(),
			currency = viewModel.viewState.value.currencySettings.currency
		)
	}

}
