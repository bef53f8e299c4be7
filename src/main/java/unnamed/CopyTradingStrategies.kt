package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.checkout.getStringOrNull
import com.pelmemex.feature.copy_trading.impl.all_strategies.CopyTradingAllStrategiesViewModel
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.util.Locale

/** A strategy category of the all-strategies filter: its id and the localisation key of its title. */
data class StrategyCategory(val id: String, val title: String)

/** A strategy's profit over its life, formatted with its currency, and whether it is not a loss. */
data class StrategyProfit(val value: String, val isPositive: Boolean)

/** One strategy of the list: [returns] is its return in percent. */
data class StrategyData(
    val id: String,
    val image: String?,
    val name: String?,
    val profit: StrategyProfit,
    val returns: Double,
    val isReturnPositive: Boolean,
)

/** A page of strategies from [offset], with the filter's categories and how many strategies the category holds. */
data class StrategiesPage(val offset: Int, val items: List<StrategyData>, val totalCount: Int, val categories: List<StrategyCategory>)

sealed interface CategoriesState
data object LoadingCategories : CategoriesState
data object FailedCategories : CategoriesState
data class LoadedCategories(val items: List<StrategyCategory>) : CategoriesState

sealed interface StrategiesState
data object LoadingStrategies : StrategiesState
data object FailedStrategies : StrategiesState
data class LoadedStrategies(
    val items: List<StrategyData>,
    val totalCount: Int,
    val allLoaded: Boolean,
    val loadingMore: Boolean = false,
    val loadMoreError: Boolean = false,
) : StrategiesState

/** The all-strategies screen: the categories, the selected one ("CategoryAll": no filter) and the strategies loaded. */
data class AllStrategiesState(val categories: CategoriesState, val selectedCategory: String, val strategies: StrategiesState) {
    /** The page received: the first page replaces the list, a later one is appended; an empty page ends the list. */
    fun withPage(page: StrategiesPage): AllStrategiesState {
        val kept = (strategies as? LoadedStrategies)?.items.orEmpty().takeIf { page.offset > 0 }.orEmpty()
        return copy(
            categories = LoadedCategories(page.categories),
            strategies = LoadedStrategies(kept + page.items, page.totalCount, allLoaded = page.items.isEmpty()),
        )
    }
}

sealed interface AllStrategiesEvent
data object BackClicked : AllStrategiesEvent, FollowedStrategyEvent, FlexDetailsIntent, ProfileSettingsAction
data class CategorySelected(val category: String) : AllStrategiesEvent
data object ScrollToTopClicked : AllStrategiesEvent
data object LoadMoreRequested : AllStrategiesEvent
data object RetryClicked : AllStrategiesEvent, DepositMethodsIntent, FollowedStrategyEvent, FlexDetailsIntent, StoriesSlidesAction
data class StrategyClicked(val strategyId: String) : AllStrategiesEvent, CopyTradingEvent {
    /** [strategyId], as the Home's copy-trading section reads it (there the id of the copy account tapped). */
    val id: String get() = strategyId

    /** The followed strategy screen's click on its strategy, which names none (the screen knows it). */
    companion object : FollowedStrategyEvent
}

data class CategoryChip(val id: String, val title: String, val isSelected: Boolean)

sealed interface CategoriesFilterUi
data object CategoriesLoadingUi : CategoriesFilterUi
data class CategoriesUi(val chips: List<CategoryChip>) : CategoriesFilterUi

/** A strategy's card: [returns] is its formatted return; [isFirst] marks the list's top card. */
data class StrategyCardItem(
    val id: String,
    val image: String?,
    val name: String,
    val profit: String,
    val isProfitPositive: Boolean,
    val returns: String,
    val isFirst: Boolean,
    val isReturnPositive: Boolean,
)

sealed interface StrategiesUi
data object StrategiesLoadingUi : StrategiesUi
data object StrategiesErrorUi : StrategiesUi
data object StrategiesEmptyUi : StrategiesUi
data class StrategiesListUi(val items: List<StrategyCardItem>, val canLoadMore: Boolean, val loadMoreError: Boolean) : StrategiesUi

data class AllStrategiesUiState(val filter: CategoriesFilterUi, val strategies: StrategiesUi)

data object AllStrategiesOpenedEvent

class CopyTradingAnalytics(val tracker: AnalyticsTracker)

object CopyTradingTimings {
    /** The shortest time the list's loading state shows on a refresh. */
    const val minLoadingDuration = 300L
}

object PercentageCalculator {
    /** A return in percent, signed, two decimals. */
    fun calculate(percent: Double, settings: FormatSettings): String = formatChange(percent)
}

/** The copy-trading strategies of the app's GraphQL endpoint at [url] (CopyTradingStrategiesQuery). */
class StrategyApi(private val client: OkHttpClient, private val url: String) {
    suspend fun getStrategies(limit: Int, offset: Int, category: String?): SuccessOrFailure<StrategiesPage, Exception> =
        contentQuery(
            client, url, "CopyTradingStrategiesQuery",
            "query CopyTradingStrategiesQuery(\$limit: Int!, \$offset: Int!, \$category: String) { copyTradingStrategies(limit: \$limit, " +
                "offset: \$offset, category: \$category) { totalCount categories { id title } items { id image name profit currency returns } } }",
            JSONObject().put("limit", limit).put("offset", offset).put("category", category ?: JSONObject.NULL),
        ) { data ->
            val page = data.getJSONObject("copyTradingStrategies")
            val categories = page.getJSONArray("categories").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
                .map { StrategyCategory(it.getString("id"), it.getString("title")) }
            val items = page.getJSONArray("items").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.map {
                val profit = it.getDouble("profit")
                val returns = it.getDouble("returns")
                StrategyData(
                    it.getString("id"), it.getStringOrNull("image")?.takeIf { s -> s.isNotEmpty() }, it.getStringOrNull("name")?.takeIf { s -> s.isNotEmpty() },
                    StrategyProfit(String.format(Locale.US, "%.2f %s", profit, it.getString("currency")), profit >= 0), returns, returns >= 0,
                )
            }
            StrategiesPage(offset, items, page.getInt("totalCount"), categories)
        }
}

object AllStrategiesComposables {
    /**
     * The strategies list: the category chips ("All" first), then a card per strategy (name, profit, return), or the
     * loading, empty or error state; a card opens the strategy's details, "Load more" the next page.
     */
    @Composable
    fun AllStrategies(selectedCategoryId: String?) {
        val viewModel: CopyTradingAllStrategiesViewModel = viewModel()
        val state by viewModel.uiStateFlow.collectAsState()
        Column(Modifier.fillMaxSize()) {
            (state.filter as? CategoriesUi)?.let { filter ->
                Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                    filter.chips.forEach { chip ->
                        Text(chip.title, Modifier.clickable { viewModel.dispatch(CategorySelected(chip.id)) }.padding(8.dp))
                    }
                }
            }
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                when (val list = state.strategies) {
                    StrategiesLoadingUi -> CircularProgressIndicator(Modifier.padding(16.dp))
                    StrategiesEmptyUi -> Text(StringResolver.resolve("copyTradingStrategiesEmpty"), Modifier.padding(16.dp))
                    StrategiesErrorUi -> Text(StringResolver.resolve("copyTradingStrategiesError"), Modifier.padding(16.dp))
                    is StrategiesListUi -> {
                        list.items.forEach { card ->
                            Row(Modifier.fillMaxWidth().clickable { viewModel.dispatch(StrategyClicked(card.id)) }.padding(16.dp)) {
                                Text(card.name, Modifier.padding(end = 8.dp))
                                Text(card.profit, Modifier.padding(end = 8.dp))
                                Text(card.returns)
                            }
                        }
                        if (list.loadMoreError) Text("Retry", Modifier.clickable { viewModel.dispatch(RetryClicked) }.padding(16.dp))
                        if (list.canLoadMore) Text("Load more", Modifier.clickable { viewModel.dispatch(LoadMoreRequested) }.padding(16.dp))
                    }
                }
            }
        }
    }
}
