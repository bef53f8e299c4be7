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
     * The cast also smart-casts value, so the second and third elements read volumeState directly.
     */
    override suspend fun emit(value: CreateOrderState?) {
        // (required margin is empty, margin is enough, create order is enabled)
        collector.emit(
            Triple(
                (value as CreateOrderState.Visible).volumeState.requiredMargin.isEmpty(),
                value.volumeState.isMarginEnough,
                value.volumeState.isCreateOrderEnabled,
            ),
        )
    }
}
