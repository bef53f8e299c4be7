/*
 * Passes false values through to the wrapped collector and drops every true value without emitting
 * anything.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector

// Forwards only false values.
internal class BooleanFilterCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) collector.emit(value)
    }
}
