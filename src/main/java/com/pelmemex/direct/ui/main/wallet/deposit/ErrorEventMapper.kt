/*
 * Turns a ThrowableMsg into a ThrowableEvent carrying its throwable and ignores the state. Any
 * other Msg type fails the cast.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

class ErrorEventMapper(private val msg: DepositTea.Msg) : (DepositTea.State) -> DepositTea.Event {
    override fun invoke(state: DepositTea.State): DepositTea.Event {
        return DepositTea.Event.ThrowableEvent((msg as DepositTea.Msg.ThrowableMsg).throwable)
    }

}
