/*
 * Maps any state to a loading message with loading set false.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

object HideErrorReducer: (DepositTea.State) -> DepositTea.Msg {
	override fun invoke(state: DepositTea.State): DepositTea.Msg {
		return DepositTea.Msg.LoadingMsg(false)
	}

}
