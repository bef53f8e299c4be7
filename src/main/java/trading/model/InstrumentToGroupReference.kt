/*
 * Links one instrument to one group by their string ids.
 */
package trading.model

data class InstrumentToGroupReference(
    val instrumentId: String,
    val groupId: String
)
