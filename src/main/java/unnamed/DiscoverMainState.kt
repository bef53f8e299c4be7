package unnamed

/**
 * The Discover main screen: its selected segment, and whether the market is open (the segments show
 * only then).
 */
data class DiscoverMainState(
    val selectedTab: MarketInsight = MarketInsight.MarketInsights,
    val isMarketOpen: Boolean,
)

/** The Discover main screen's first state, with the market's open state known at its start. */
class DiscoverMainInitialState(private val isMarketOpen: Boolean) : () -> DiscoverMainState {
    override fun invoke() = DiscoverMainState(isMarketOpen = isMarketOpen)
}

/** A segment picked by its position in the segment row. */
data class DiscoverMainEvent(val index: Int)

/** The Discover segments, in the order the segment row shows them. */
enum class MarketInsight {
    MarketInsights,
    CopyTrading,
}

/** What the Discover main screen shows: the segment row, or no change while the market is closed. */
sealed interface ChangeResult

data object NoChange : ChangeResult

data class TabsLoaded(val tabs: TabList) : ChangeResult

data class TabList(val items: List<TabItem>)

data class TabItem(
    val type: MarketInsight,
    val title: String,
    val isSelected: Boolean,
)
