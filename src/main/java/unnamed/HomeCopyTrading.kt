package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.home.main.impl.presentation.viewmodel.copytrading.HomeCopyTradingViewModel
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository
import kotlinx.coroutines.CoroutineScope

// The newer Home's copy-trading section (HomeCopyTradingViewModel): the user's followed strategies of the server, up to
// three as rows, more as their count and totals. Its state, CopyTradingState, stands in the view model's own package:
// the name here is Discover's segment's.

sealed interface CopyTradingEvent
data object Refresh : CopyTradingEvent
data object Reload : CopyTradingEvent
data object SyncFollows : CopyTradingEvent
data object OpenFollowed : CopyTradingEvent
data object OpenStats : CopyTradingEvent
data object DismissSelection : CopyTradingEvent
data object ClearSelection : CopyTradingEvent
data object ClearSearch : CopyTradingEvent
data object ResumeRefresh : CopyTradingEvent
data object CopyId : CopyTradingEvent
data object ViewDetails : CopyTradingEvent
data object ViewDetailsAlt : CopyTradingEvent

/** The section's strategies failed to load (sent after its state shows the error). */
data object LoadFailed

/** A copy account's statuses, as the server names them. */
object FollowStatus {
    const val Active = "ACTIVE"
    const val FollowInProgress = "OPENING"
    const val UnfollowInProgress = "CLOSING"
    const val UnfollowFailed = "CLOSE_FAILED"
    const val Inactive = "CLOSED"
}

/** The section's load: pending, failed, or the first page of the followed strategies with their totals. */
sealed interface DataState {
    data object Pending : DataState
    data object Failed : DataState
    data class Loaded(val summary: FollowedStrategiesPage) : DataState
}

enum class ContentState { Loading, Error, Empty, Content }

/** What the loaded section shows: the count and totals of more than three strategies, or the strategies themselves. */
sealed interface CopyTradingVisibleState {
    data class Stats(val count: Int, val minAmount: FormattedText, val maxAmount: FormattedText) : CopyTradingVisibleState
    data class Strategies(val strategies: List<StrategyItem>) : CopyTradingVisibleState
}

/** [isActive]: copy trading is open to the user, so the section loads and reloads; [selectedId]: the strategy tapped. */
data class CopyTradingInternalState(
    val isActive: Boolean = false,
    val isVisible: Boolean = true,
    val loadState: DataState = DataState.Pending,
    val selectedId: String? = null,
    val searchText: String? = null,
)

/** The section's mappers: the followed strategies screen's (its rows, totals and the details of a tapped one). */
typealias Dependencies = FollowedStrategiesMapper

/** A tapped strategy's screen: the followed strategy's own. */
typealias StrategyDetailsCreator = FollowedStrategyFragmentCreator

/** Copy trading is open to a user who holds a wallet, which the server's follows take their money from. */
class CopyTradingChecker(private val wallets: WalletsRepository) {
    suspend fun check(): Boolean = wallets.getWallet(true) is Outcome.Success
}

/** Where the section leads: the app's router, a scope that outlives it, the clipboard and the link that Copy ID copies. */
class CopyTradingNavigator(val appRouter: Router, val scope: CoroutineScope, val clipboard: TextClipboard, val copyIdSource: CopyIdSource) {
    fun interface CopyIdSource {
        fun value(): String
    }

    /** The totals lead to the followed strategies, which show them per tab. */
    fun openStats() = appRouter.navigateTo(
        FragmentScreen("CopyTradingFollowedStrategies", fragmentCreator = FollowedStrategiesCreator(false)),
    )
}

data class StrategyOpenedEvent(val strategyId: String?, val copyAccountId: String)

/** The section on the newer Home, shown while copy trading is open to the user; the title opens the followed strategies. */
@Composable
fun HomeCopyTradingSection() {
    val viewModel: HomeCopyTradingViewModel = viewModel()
    LaunchedEffect(viewModel) { viewModel.dispatch(Refresh) }
    val state by viewModel.uiStateFlow.collectAsState()
    if (!state.isRefreshing) return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(resolveString("homeCopyTradingTitle"), Modifier.clickable { viewModel.dispatch(OpenFollowed) }.padding(8.dp))
        when (state.contentState) {
            ContentState.Loading -> CircularProgressIndicator()
            ContentState.Error -> Text(resolveString("homeCopyTradingRetry"), Modifier.clickable { viewModel.dispatch(Reload) }.padding(8.dp))
            ContentState.Empty -> Text(resolveString("homeCopyTradingEmpty"))
            ContentState.Content -> when (val visible = state.visibleState) {
                is CopyTradingVisibleState.Stats -> Row(Modifier.clickable { viewModel.dispatch(OpenStats) }.padding(8.dp)) {
                    Text(resolveString("homeCopyTradingCount", visible.count), Modifier.padding(end = 8.dp))
                    Text(visible.minAmount.display, Modifier.padding(end = 8.dp))
                    Text(visible.maxAmount.display)
                }
                is CopyTradingVisibleState.Strategies -> visible.strategies.forEach { item ->
                    Row(Modifier.fillMaxWidth().clickable { viewModel.dispatch(StrategyClicked(item.id)) }.padding(8.dp)) {
                        Text(item.name, Modifier.padding(end = 8.dp))
                        Text(item.balance.display)
                    }
                }
                null -> Unit
            }
        }
        state.selected?.let { selected ->
            Text("${selected.name}  ${selected.balance.display}  ${selected.followedAt}")
            Row {
                Text(resolveString("homeCopyTradingDetails"), Modifier.clickable { viewModel.dispatch(ViewDetails) }.padding(8.dp))
                Text(resolveString("homeCopyTradingCopyId"), Modifier.clickable { viewModel.dispatch(CopyId) }.padding(8.dp))
                Text(resolveString("homeCopyTradingClose"), Modifier.clickable { viewModel.dispatch(DismissSelection) }.padding(8.dp))
            }
        }
    }
}
