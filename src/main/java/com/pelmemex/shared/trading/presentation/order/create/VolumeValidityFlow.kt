/*
 * Collecting this flow collects the create-order state flow and emits one triple of volume flags
 * per state; VolumeValidityCollector fixes the element order.
 */
package com.pelmemex.shared.trading.presentation.order.create

import com.pelmemex.shared.trading.presentation.ui.CreateOrderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VolumeValidityFlow(private val flow: Flow<CreateOrderState?>) : Flow<Triple<Boolean, Boolean, Boolean>?> {
    override suspend fun collect(collector: FlowCollector<Triple<Boolean, Boolean, Boolean>?>) {
        flow.collect(
            VolumeValidityCollector(collector),
        )
    }
}
