/*
 * Draws the trading signals list from the list view model's state and sends every user action back
 * to it as a TradingSignalsListEvent. The composable keeps no state of its own apart from scroll
 * positions. The categories sit in a horizontally scrolling row above a separately scrolling
 * column, whose content depends on the TradingSignalsContent case.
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
import com.pelmemex.feature.discover.trading_signals.list.impl.presentation.TradingSignalsListViewModel

/**
 * The trading signals list: its title, the category chips, then the signals of the selected category (or the
 * loading, empty or error state). A chip selects its category, a signal opens it. The view model, created
 * from the fragment's arguments, starts on the stored category or [selectedCategoryId].
 */
@Composable
internal fun TradingSignalsList(selectedCategoryId: String) {
    val viewModel: TradingSignalsListViewModel = viewModel()
    val state by viewModel.uiStateFlow.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Text(state.titleRaw, Modifier.padding(16.dp))
        // Horizontal scrolling lets any number of category chips fit in one row.
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            state.categories.forEach { category ->
                FilterChip(
                    selected = category.selected,
                    onClick = { viewModel.dispatch(TradingSignalsListEvent.CategorySelected(category.id)) },
                    label = { Text(category.label) },
                    modifier = Modifier.padding(4.dp),
                )
            }
        }
        // This column scrolls on its own, so the title and chips stay in place while the signals
        // move.
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            when (val content = state.content) {
                TradingSignalsContent.Loading -> CircularProgressIndicator(Modifier.padding(16.dp))
                TradingSignalsContent.Empty -> Text("Empty", Modifier.padding(16.dp))
                TradingSignalsContent.Error -> Text("Error", Modifier.padding(16.dp))
                is TradingSignalsContent.Loaded -> content.signals.forEach { signal ->
                    Column(
                        Modifier.fillMaxWidth()
                            .clickable { viewModel.dispatch(TradingSignalsListEvent.NavigateSignal(signal.id)) }
                            .padding(16.dp),
                    ) {
                        // Each row shows the symbol, title, subtitle and formatted time, while the
                        // row's description and the instrument's digits are not drawn.
                        Text(signal.instrument.symbol)
                        Text(signal.title)
                        Text(signal.subtitle)
                        Text(signal.publishedTime)
                    }
                }
            }
        }
    }
}
