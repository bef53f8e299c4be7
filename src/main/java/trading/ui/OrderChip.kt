package trading.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.ResourceIds

/**
 * Side and size of an order, e.g. "Buy 0.01", in a buy or sell coloured chip.
 */
@Composable
fun OrderChip(
    order: OrderUi,
    size: ChipSize,
    testTag: String,
    modifier: Modifier = Modifier,
) {
    val (state, side) = when (order.side) {
        OrderUi.Side.BUY -> PositionChipState.BUY to stringResource(ResourceIds.buy)
        OrderUi.Side.SELL -> PositionChipState.SELL to stringResource(ResourceIds.sell)
    }
    PositionChip(state = state, text = "$side ${order.size}", testTag = testTag, modifier = modifier, size = size)
}
