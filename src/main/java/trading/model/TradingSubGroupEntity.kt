/*
 * Models a subgroup that names its parent through groupId and may carry an icon URL.
 */
package trading.model

data class TradingSubGroupEntity(
    val id: String,
    val groupId: String,
    val name: String,
    val icon: String?,
) {
    companion object {
        /**
         * Its groupId matches the id of the forex sample group.
         */
        private val usdSample = TradingSubGroupEntity(
            id = "USD",
            groupId = "forex",
            name = "USD",
            icon = "https://assets.example/repo/direct-web/configs/instrument-icons/USD.png"
        )
    }
}
