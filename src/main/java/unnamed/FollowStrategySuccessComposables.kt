/*
 * Shows the confirmation after a strategy is followed: the name, allocated amount and multiplier
 * arrive as ready-made strings and are shown as given, while the owner is read from the view
 * model's state. Each of the three tappable texts only dispatches an event to the view model,
 * which decides what opening the followed strategies, finishing or closing does.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.feature.home.main.impl.presentation.viewmodel.copytrading.success.FollowStrategySuccessViewModel

object FollowStrategySuccessComposables {
    /**
     * The confirmation after following a strategy: its name, the allocated amount and the multiplier, as given, and
     * its owner; then the followed strategies, done (ends the follow flow) and close.
     */
    @Composable
    fun FollowStrategySuccess(strategyName: String, allocatedAmount: String, multiplier: String) {
        // Scoped to the nearest ViewModelStoreOwner, so recompositions reuse the same instance.
        val viewModel: FollowStrategySuccessViewModel = viewModel()
        // Collected as Compose state, so the owner text updates whenever the view model emits.
        val state by viewModel.uiStateFlow.collectAsState()
        Column {
            Text(strategyName)
            Text(state.strategyOwner)
            Text(allocatedAmount)
            Text(multiplier)
            Text(resolveString("copyTradingSuccessOpenFollowed"), Modifier.clickable { viewModel.dispatch(FollowStrategySuccessEvent.OpenFollowed) }.padding(16.dp))
            Text(resolveString("copyTradingSuccessDone"), Modifier.clickable { viewModel.dispatch(FollowStrategySuccessEvent.Done) }.padding(16.dp))
            Text(resolveString("copyTradingSuccessClose"), Modifier.clickable { viewModel.dispatch(FollowStrategySuccessEvent.Stay) }.padding(16.dp))
        }
    }
}
