/*
 * Links one instrument to one subgroup by their string ids.
 */
package trading.model

data class InstrumentToSubGroupReference(
    val instrumentId: String,
    val subGroupId: String
)
