/*
 * Maps any deposit state to the TopUpWalletFailed event, ignoring the state.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

object ReloadEventReducer: (DepositTea.State) -> DepositTea.Event {
	override fun invoke(state: DepositTea.State): DepositTea.Event {
		return DepositTea.Event.TopUpWalletFailed
	}

}
