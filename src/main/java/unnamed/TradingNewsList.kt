package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.direct.ui.main.garsaRen.news.presentation.screen.NewsListFragment
import com.pelmemex.feature.trading.news.impl.presentation.list.viewmodel.NewsListViewModel

/** Where a news list's items come from: the instrument that it is opened for. */
enum class EventRegion {
    Instrument;

    companion object {
        /** The regions that the economic events' region filter offers: the currencies of the calendar's filter. */
        val ALL_FILTERS = listOf("EUR", "USD", "JPY", "GBP", "CHF", "AUD", "CNY", "CAD", "NZD")
    }
}

sealed interface NewsListAction : Component.Action
data object NewsListClose : NewsListAction
data class NewsListOpen(val url: String) : NewsListAction
data class NewsListLoadMore(val index: Int) : NewsListAction

/** The instrument whose news the list shows. */
data class NewsListState(val title: String) : Component.ModelState

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun NewsListInitialState(title: String, defaults: Int) = NewsListState(title)

data class NewsTab(val region: EventRegion, val title: String)

/** The list's tabs and which of them is chosen. */
data class NewsTabs(val items: List<NewsTab>, val selectedIndex: Int = 0) {
    fun select(index: Int) = copy(selectedIndex = index)

    fun selected(): NewsTab? = items.getOrNull(selectedIndex)
}

/** The trading news list's view state (unnamed.NewsListViewState is the market news list's). */
data class TradingNewsViewState(val title: String, val subtitle: String, val tabs: NewsTabs) : Component.ViewState

/** The list's title and subtitle, and a tab for each region, the one of [subtitle] chosen. */
@Suppress("UNUSED_PARAMETER")
class NewsListReducer(
    private val subtitle: String, private val stringResolver: StringResolver, formatters: FormatterSet, defaults: Int,
) : ViewStateReducer<NewsListState, TradingNewsViewState> {
    override fun reduce(state: NewsListState): TradingNewsViewState {
        val regions = EventRegion.entries
        val tabs = NewsTabs(
            regions.map { NewsTab(it, stringResolver.resolve("news_region_${it.name.lowercase()}")) },
            regions.indexOfFirst { it.name == subtitle }.coerceAtLeast(0),
        )
        return TradingNewsViewState(state.title, stringResolver.resolve(subtitle), tabs)
    }
}

/** A news item opened from [screen]. */
data class LoadMoreRequest(val url: String, val screen: AnalyticsScreen)

/** The news screens' navigation. */
class NewsRouter(val router: ScreenNavigator)

/** The news list of [title] for [region]. */
class NewsListRoute(val region: EventRegion, val title: String) : FragmentScreen {
    override val screenKey: String get() = "NewsList_${title}_${region.name}"

    override fun createFragment(factory: FragmentFactory) = NewsListFragment().also {
        it.arguments = bundleOf("category" to region.name, "instrument_name" to title)
    }
}

/** The news list of [instrumentName] in [category]: its title, region tabs and close. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun rawType(instrumentName: String, category: String) {
    val viewModel: NewsListViewModel = viewModel()
    val state by viewModel.viewState.collectAsState()
    Column(Modifier.padding(16.dp)) {
        Text(state.title)
        Text(state.subtitle)
        Row {
            state.tabs.items.forEachIndexed { index, tab ->
                Text(tab.title, Modifier.clickable { viewModel.action(NewsListLoadMore(index)) }.padding(8.dp))
            }
        }
        Text("close", Modifier.clickable { viewModel.action(NewsListClose) }.padding(8.dp))
    }
}
