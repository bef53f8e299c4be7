/*
 * Supplies a new null-filled array, with one slot per given flow, on each call.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import kotlinx.coroutines.flow.Flow

class FlowArrayFactory(
    private val flows: Array<out Flow<*>>
) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
