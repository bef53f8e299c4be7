/*
 * A cold Unit flow that, on each collection, combines the given flows and passes every snapshot to
 * a newly created take-profit transform.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.trading3.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

internal class TpCombinedFlow(
    private val array: Array<Flow<Any?>>,
    private val model: OrderNewViewModel,
    private val account: Account
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        val transform = TpCombineFunction(model, account)
        // No value is produced until every flow has emitted once, and after that any new value
        // from any flow triggers another run.
        return combineTransform<Any?, Unit>(*array) { values ->
            transform(this, values)
        }.collect(collector)
    }
}
