/*
 * Wraps a captured deposit error into a message for the update loop, ignoring the incoming state.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

import com.pelmemex.feature.deposit.common.domain.model.DepositError

class DepositErrorMsgReducer(
	private val depositError: DepositError
): (DepositTea.State) -> DepositTea.Msg {
	override fun invoke(state: DepositTea.State): DepositTea.Msg {
		return DepositTea.Msg.DepositErrorMsg(depositError)
	}

}
