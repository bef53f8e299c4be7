package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** What a strategy's details body is built from: the minimum allocation durations, in days. */
data class StrategyDetailsData(val strategyAllocationMinDurationDays: List<Int>)

object StrategyDetailsComposables {
    /**
     * A strategy's details screen, opened by its id. Its view model (the follow step's) is not in the build yet, so
     * only the id shows and [content] is not called.
     */
    @Composable
    fun StrategyDetails(strategyId: String, content: @Composable (StrategyDetailsData) -> Unit) {
        Column { Text(strategyId) }
    }
}
