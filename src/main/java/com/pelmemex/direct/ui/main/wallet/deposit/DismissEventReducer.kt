/*
 * Maps any deposit state to the WebkitCallback event, ignoring the state.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

object DismissEventReducer: (DepositTea.State) -> DepositTea.Event {
	override fun invoke(state: DepositTea.State): DepositTea.Event {
		return DepositTea.Event.WebkitCallback
	}

}
