/*
 * Three collectors link account and validity flows to the view model. The first maps each account,
 * possibly null, through the view model's validity check and forwards the result; the other two
 * write each Boolean into view-model state.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.trading3.Account
import kotlinx.coroutines.flow.FlowCollector

class ValidityCollector(
    private val collector: FlowCollector<Boolean>,
    private val model: OrderNewViewModel
) : FlowCollector<Account?> {
    override suspend fun emit(value: Account?) {
        collector.emit(model.isAccountValid(value))
    }
}

internal class ValidityCollector2(
    private val model: OrderNewViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Overwrites validState on every emission, so the latest value wins.
        model.validState.value = value
    }
}

internal class ValidityCollector3(
    private val model: OrderNewViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Overwrites orderValid on every emission, so the latest value wins.
        model.orderValid.value = value
    }
}
