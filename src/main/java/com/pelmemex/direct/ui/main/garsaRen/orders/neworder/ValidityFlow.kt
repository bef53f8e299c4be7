/*
 * Turns an account flow into a Boolean validity flow, with each account checked by the view model
 * through a ValidityCollector.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.trading3.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValidityFlow(
    private val flow: Flow<Account?>,
    private val model: OrderNewViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ValidityCollector(collector, model))
    }
}
