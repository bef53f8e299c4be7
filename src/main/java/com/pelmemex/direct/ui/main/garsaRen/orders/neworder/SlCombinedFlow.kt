/*
 * A cold Unit flow that, on each collection, combines the given flows and feeds every combined
 * snapshot to a fresh stop-loss transform.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.trading3.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

internal class SlCombinedFlow(
    private val array: Array<Flow<Any?>>,
    private val model: OrderNewViewModel,
    private val account: Account
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        val transform = SlCombineFunction(model, account)
        // combineTransform waits until every flow has emitted at least once, then runs again
        // whenever any of them emits.
        return combineTransform<Any?, Unit>(*array) { values ->
            transform(this, values)
        }.collect(collector)
    }
}
