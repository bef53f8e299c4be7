/*
 * Models three filter shapes: none, one flat list of sub-groups, or sub-groups grouped under
 * section keys.
 */
package com.pelmemex.feature.trading.core.domain.model

sealed interface Filter {

    data object None : Filter

    data class SingleChoice(val values: List<InstrumentSubGroup>) : Filter

    data class MultipleChoice(val sections : Map<String, List<InstrumentSubGroup>>) : Filter
}
