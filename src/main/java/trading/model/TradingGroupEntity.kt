/*
 * Models a named trading group that belongs to an account. Two private sample groups, "popular"
 * and "forex", share one accountId.
 */
package trading.model

data class TradingGroupEntity(
    val id: String,
    val accountId: Long,
    val name: String
) {
    companion object {
        private val popularGroup = TradingGroupEntity(
            id = "popular",
            accountId = 123123L,
            name = "Popular"
        )

        private val forexGroup = TradingGroupEntity(
            id = "forex",
            accountId = 123123L,
            name = "Forex"
        )
    }
}
