/*
 * Immutable value holding a symbol name, a position id and a do-not-ask flag, compared field by
 * field.
 */
package trading.state

data class ClosingPosition(
    val symbolName: String,
    val positionId: Long,
    val doNotAskChecked: Boolean,
)
