/*
 * Reads the volume state of a visible create-order state and emits three of its flags as one
 * triple, once per upstream state.
 */
package com.pelmemex.shared.trading.presentation.order.create

import com.pelmemex.shared.trading.presentation.ui.CreateOrderState
import kotlinx.coroutines.flow.FlowCollector

class VolumeValidityCollector(
    private val collector: FlowCollector<Triple<Boolean, Boolean, Boolean>?>,
) : FlowCollector<CreateOrderState?> {
    /**
     * Emits null unless value is visible; the check smart-casts value, so the elements read volumeState directly.
     */
    override suspend fun emit(value: CreateOrderState?) {
        if (value !is CreateOrderState.Visible) {
            collector.emit(null)
            return
        }
        // (required margin is empty, margin is enough, create order is enabled)
        collector.emit(
            Triple(
                value.volumeState.requiredMargin.isEmpty(),
                value.volumeState.isMarginEnough,
                value.volumeState.isCreateOrderEnabled,
            ),
        )
    }
}
