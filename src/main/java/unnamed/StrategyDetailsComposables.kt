package unnamed

import androidx.compose.runtime.Composable

/** What a strategy's details body is built from: the minimum allocation durations, in days. */
data class StrategyDetailsData(val strategyAllocationMinDurationDays: List<Int>)

object StrategyDetailsComposables {
    /**
     * A strategy's details screen, opened by its id: the follow step ([FollowStrategyComposables]), whose view model the
     * graph creates for the id of the fragment's arguments. No state of it holds the allocation durations, so [content]
     * is not called.
     */
    @Composable
    fun StrategyDetails(strategyId: String, content: @Composable (StrategyDetailsData) -> Unit) {
        FollowStrategyComposables.FollowStrategy()
    }
}
