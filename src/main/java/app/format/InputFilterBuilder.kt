package app.format

import com.pelmemex.core.common.util.InputFilter

/**
 * Chains the added filters in the order they were added; with none added the input passes as is.
 */
class InputFilterBuilder : InputFilter {
    private val filters = mutableListOf<InputFilter>()

    fun add(filter: InputFilter) {
        filters.add(filter)
    }

    override fun filter(input: String): String = filters.fold(input) { text, filter -> filter.filter(text) }
}
