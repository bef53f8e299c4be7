/*
 * Maps each configuration to the options of its first CARD_INFORMATION checkout module, and emits
 * null downstream when there is none.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class CardInformationFilter(private val downstream: FlowCollector<Any?>) : FlowCollector<Configuration2> {
    override suspend fun emit(value: Configuration2) {
        val firstOrNull = value.checkoutModules.firstOrNull { it.type == FormSection.CARD_INFORMATION }
        downstream.emit(firstOrNull?.options)
    }
}
