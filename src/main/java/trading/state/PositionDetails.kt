/*
 * Immutable value pairing a symbol name with a position id, compared field by field.
 */
package trading.state

data class PositionDetails(
    val symbolName: String,
    val positionId: Long,
)
