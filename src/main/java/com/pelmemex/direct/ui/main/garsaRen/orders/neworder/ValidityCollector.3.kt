package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import kotlinx.coroutines.flow.FlowCollector

internal class ValidityCollector(
    private val model: OrderNewViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only the latest result is kept, and repeating an equal value does not re-notify
        // observers.
        model.orderValid.value = value
    }
}
