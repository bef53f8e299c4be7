package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import kotlinx.coroutines.flow.FlowCollector

internal class ValidityCollector(
    private val model: OrderNewViewModel
) : FlowCollector<Boolean> {

    /**
     * Each emission overwrites validState, so the last value wins.
     */
    override suspend fun emit(value: Boolean) {
        model.validState.value = value
    }
}
