/*
 * Maps any state to a loading message that sets loading to false.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

object HideSubmitReducer: (DepositTea.State) -> DepositTea.Msg {
	override fun invoke(state: DepositTea.State): DepositTea.Msg {
		return DepositTea.Msg.LoadingMsg(false)
	}

}
