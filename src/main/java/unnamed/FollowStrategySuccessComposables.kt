package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object FollowStrategySuccessComposables {
    /** The confirmation after following a strategy: its name, the allocated amount and the multiplier, as given. */
    @Composable
    fun FollowStrategySuccess(strategyName: String, allocatedAmount: String, multiplier: String) {
        Column {
            Text(strategyName)
            Text(allocatedAmount)
            Text(multiplier)
        }
    }
}
