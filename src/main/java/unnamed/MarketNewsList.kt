/*
 * Draws the market news screen from one state flow. The composable reads the view model's current
 * state on each recomposition and sends every user choice back as an action through dispatch. The
 * screen keeps no state of its own beyond its two scroll positions.
 */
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
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.feature.discover.news.list.impl.presentation.MarketNewsListViewModel

/**
 * The market news list: the category chips, then the articles of the selected category (or its loading,
 * empty or error state). A chip selects its category, an article opens it. The view model, created from
 * the fragment's arguments, starts on [selectedCategoryId].
 */
@Composable
internal fun MarketNewsList(selectedCategoryId: String) {
    // viewModel() looks the instance up in the nearest ViewModelStoreOwner, so recompositions and
    // configuration changes reuse the same view model rather than build another one.
    val viewModel: MarketNewsListViewModel = viewModel()
    // collectAsState starts from the flow's current value and recomposes the screen on each new
    // state the view model emits.
    val state by viewModel.uiStateFlow.collectAsState()
    Column(Modifier.fillMaxSize()) {
        // The chips scroll sideways, so any number of categories fits on one row. Which chip shows
        // as selected comes from the state, not from the click.
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            state.categories.forEach { category ->
                FilterChip(
                    selected = category.isSelected,
                    onClick = { viewModel.dispatch(CategoryChangedAction(category.id)) },
                    label = { Text(category.title) },
                    modifier = Modifier.padding(4.dp),
                )
            }
        }
        // The articles scroll on their own, below the chip row, which stays in place while the
        // list moves.
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            // Binding content to a val lets the NewsListContent branch read its items after the
            // smart cast. The when covers each of the four content kinds.
            when (val content = state.content) {
                LoadingNews -> CircularProgressIndicator(Modifier.padding(16.dp))
                EmptyNews -> Text("EmptyNews", Modifier.padding(16.dp))
                NewsError -> Text("NewsError", Modifier.padding(16.dp))
                is NewsListContent -> content.items.forEach { item ->
                    Column(Modifier.fillMaxWidth().clickable { viewModel.dispatch(OpenArticleAction(item.id)) }.padding(16.dp)) {
                        // Each card shows the title, the summary and the date in that order. A tap
                        // anywhere on the card sends OpenArticleAction with that article's id.
                        Text(item.title)
                        Text(item.summary)
                        Text(item.date)
                    }
                }
            }
        }
    }
}
