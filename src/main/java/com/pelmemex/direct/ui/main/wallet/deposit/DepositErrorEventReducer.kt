/*
 * Wraps a captured deposit error into an event, whatever the state; DepositErrorMsgReducer builds
 * the Msg form instead.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

import com.pelmemex.feature.deposit.common.domain.model.DepositError

class DepositErrorEventReducer(
	private val depositError: DepositError
): (DepositTea.State) -> DepositTea.Event {
	override fun invoke(state: DepositTea.State): DepositTea.Event {
		return DepositTea.Event.DepositErrorEvent(depositError)
	}

}
