/*
 * Gives an array with one empty slot per flow, such as three nulls for three flows.
 */
package app.checkout

import kotlinx.coroutines.flow.Flow

class FlowArrayFactory(private val flows: Array<out Flow<*>>): ()-> Array<CombinedValue?> {
    override fun invoke(): Array<CombinedValue?> {
        return arrayOfNulls(flows.size)
    }
}
