/*
 * Maps any state to a loading message that turns loading on.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

object ShowLoadingReducer: (DepositTea.State) -> DepositTea.Msg {
	override fun invoke(state: DepositTea.State): DepositTea.Msg {
		return DepositTea.Msg.LoadingMsg(true)
	}

}
