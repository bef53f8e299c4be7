/*
 * Shows a chip for take profit and a chip for stop loss when the position had them. The chip that
 * matches the reason the position closed is shown as active.
 */
package history.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import com.pelmemex.feature.trading.platform.history.presentation.models.HistoryItemUi.ClosedPositionUi.ClosedBy
import com.pelmemex.feature.trading.platform.history.presentation.models.TPnSLUi
import trading.ui.ChipSize
import trading.ui.PositionChip
import trading.ui.PositionChipState

@Composable
fun TPnSL(
    ui: TPnSLUi,
    by: ClosedBy?,
    modifier: Modifier = Modifier,
    size: ChipSize = ChipSize.SMALL,
) {
    // Chips sit 4dp apart and are top-aligned, so chips of different heights share a top edge.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A chip appears only when its flag is set; with both flags false the Row stays empty.
        if (ui.hasTakeProfit)
            PositionChip(
                state = if (by == ClosedBy.TakeProfit) PositionChipState.ACTIVE else PositionChipState.NEUTRAL,
                text = stringResource(ResourceIds.take_profit),
                testTag = "historyTpText",
                size = size,
            )
        if (ui.hasStopLoss)
            PositionChip(
                state = if (by == ClosedBy.StopLoss) PositionChipState.ACTIVE else PositionChipState.NEUTRAL,
                text = stringResource(ResourceIds.stop_loss),
                testTag = "historySlText",
                size = size,
            )
    }
}
