package history.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelmemex.feature.trading.platform.history.presentation.HistoryViewState

/**
 * The text of the calendar button: a custom selection shows its dates, every preset range its own
 * name.
 */
@Composable
fun HistoryViewState.CalendarSelection.getLabel(): String =
    if (isCustom) "$fromDate - $toDate" else stringResource(id)
