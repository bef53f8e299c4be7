/*
 * Turns the given URL into an event that opens it, ignoring the state.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

class ShowMessageEvent(
	private val url: String
): (DepositTea.State) -> DepositTea.Event {
	override fun invoke(state: DepositTea.State): DepositTea.Event {
		return DepositTea.Event.OpenUrlEvent(url)
	}

}
