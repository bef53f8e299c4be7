/*
 * Turns a TitleValueMsg into a ShowTextEvent, so title Fee with value 5 gives "Fee: 5". Other Msg
 * types fail the cast.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

class ValueLabelEventMapper(private val msg: DepositTea.Msg) : (DepositTea.State) -> DepositTea.Event {
    override fun invoke(state: DepositTea.State): DepositTea.Event {
        return DepositTea.Event.ShowTextEvent((msg as DepositTea.Msg.TitleValueMsg).title + ": " + msg.value)
    }

}
