package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.trading3.Account
import kotlinx.coroutines.flow.FlowCollector

class ValidityCollector(
    private val collector: FlowCollector<Boolean>,
    private val model: OrderNewViewModel
) : FlowCollector<Account?> {
    /**
     * A null account is still passed to isAccountValid, and every result is emitted.
     */
    override suspend fun emit(value: Account?) {
        collector.emit(model.isAccountValid(value))
    }
}
