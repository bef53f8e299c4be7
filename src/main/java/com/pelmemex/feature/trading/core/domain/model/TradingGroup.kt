/*
 * Defines a named trading group that holds a list of subgroups. The companion object supplies
 * three fixed sample groups that can be used without loaded data.
 */
package com.pelmemex.feature.trading.core.domain.model

data class TradingGroup(
    val id: String,
    val name: String,
    val subGroups: List<SubGroup>
) {
    /**
     * The icon is nullable, so code that shows a subgroup has to handle a subgroup with no icon.
     */
    data class SubGroup(
        val id: String,
        val name: String,
        val icon: String?
    )

    companion object {
        /**
         * The Favorites and Popular samples have empty subgroup lists. Only the Forex sample has
         * subgroups.
         */
        val mockFavorites = TradingGroup(
            id = "favorites",
            name = "Favorites",
            subGroups = emptyList()
        )

        val mockPopular = TradingGroup(
            id = "popular",
            name = "Popular",
            subGroups = emptyList()
        )

        val mockForex = TradingGroup(
            id = "forex",
            name = "Forex",
            subGroups = listOf(
                SubGroup("USD", "USD", "https://assets.example/repo/direct-web/configs/instrument-icons/USD.svg"),
                SubGroup("EUR", "EUR", "https://assets.example/repo/direct-web/configs/instrument-icons/EUR.svg")
            )
        )
    }
}
