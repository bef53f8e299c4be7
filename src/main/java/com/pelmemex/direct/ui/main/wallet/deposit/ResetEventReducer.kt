/*
 * Maps any deposit state to the TopUpWalletSuccess event, ignoring the state.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

object ResetEventReducer: (DepositTea.State) -> DepositTea.Event {
	override fun invoke(state: DepositTea.State): DepositTea.Event {
		return DepositTea.Event.TopUpWalletSuccess
	}

}
