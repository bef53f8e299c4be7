/*
 * Maps any deposit state to the event that navigates back.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

object CloseEventReducer: (DepositTea.State) -> DepositTea.Event {
	override fun invoke(state: DepositTea.State): DepositTea.Event {
		return DepositTea.Event.GoBack
	}

}
