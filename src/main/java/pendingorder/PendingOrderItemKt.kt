/*
 * Renders one entry of a pending-order list with Jetpack Compose. PendingOrderItem places an icon
 * beside a text column. In that column, PendingOrderDetailsTitleRow shows the title with optional
 * take-profit and stop-loss chips, and OrderRow shows the order chip plus, when prices exist, the
 * from and to prices. A tap anywhere on the entry sends a PendingOrderItemClick action carrying
 * the item's orderId to the caller's onClick, so the composables hold no state of their own. The
 * isLast flag chooses what ends the entry: a spacer for the last item, a divider for every other.
 */
package pendingorder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import trading.ui.ChipSize
import trading.ui.OrderChip
import trading.ui.OrderUi
import trading.ui.PositionChip
import trading.ui.PositionChipState
import com.pelmemex.feature.trading.core.presentation.ui.TradingIcon
import com.pelmemex.feature.trading.platform.trades.presentation.viewmodel.Trades
import app.test.safeClickable
import app.test.withAutoTestResId
import pricing.PositionPrices
import app.resources2.ResourceIds
import app.theme.AppTheme

/**
 * The caller decides list position: passing isLast as true drops the divider, so it should be true
 * only for the final entry or a separator goes missing between orders.
 */
@Composable
fun PendingOrderItem(
    item: PendingOrderItemModel,
    isLast: Boolean,
    onClick: (Trades.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click modifier sits on the outer column, so the whole entry, including the inner row's
    // padding, reacts to taps; the caller's modifier is applied before it.
    Column(
        modifier = modifier
            .safeClickable { onClick(Trades.Action.PendingOrderItemClick(item.orderId)) }
            .withAutoTestResId("pendingOrderItem"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            TradingIcon(item.icon, "pendingOrderItemIcon")
            // weight(1f) gives this column all the width left after the icon, so a long title or
            // wrapping prices stay inside the row rather than pushing past its edge.
            Column(
                modifier = Modifier
                    .padding(start = 6.dp, end = 12.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PendingOrderDetailsTitleRow(item)
                OrderRow(
                    item.order,
                    item.prices,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
        }
        // The last entry gets 8 dp of blank space instead of a divider line, so no separator
        // follows the final order.
        if (isLast) {
            Spacer(modifier = Modifier.height(8.dp))
        } else {
            Divider(color = AppTheme.color.stroke.c100)
        }
    }
}

/**
 * Draws the order chip and, beside it, the price range; when prices is null only the chip appears.
 */
@Composable
private fun OrderRow(
    order: OrderUi,
    prices: PositionPrices?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        OrderChip(order, ChipSize.SMALL, "pendingOrderItemOrderText")
        // FlowRow lets the to text move below the from text when width runs short; each text is
        // built from a string resource with the matching PositionPrices field as its only format
        // argument.
        prices?.let {
            FlowRow(
                modifier = Modifier.padding(start = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                content = {
                    Text(
                        text = stringResource(ResourceIds.priceFromFormat, it.from),
                        modifier = Modifier.withAutoTestResId("pendingOrderItemPriceFromText"),
                        color = AppTheme.color.text.c400,
                        style = AppTheme.typography.bodyS13,
                    )
                    Text(
                        text = stringResource(ResourceIds.priceToFormat, it.to),
                        modifier = Modifier.withAutoTestResId("pendingOrderItemPriceToText"),
                        color = AppTheme.color.text.c400,
                        style = AppTheme.typography.bodyS13,
                    )
                }
            )
        }
    }
}

/**
 * The title row has a fixed height of 24 dp with content centred vertically, so it keeps one
 * height whether none, one or both chips are shown.
 */
@Composable
private fun PendingOrderDetailsTitleRow(
    pendingOrder: PendingOrderItemModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.height(24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = pendingOrder.title,
            modifier = Modifier.withAutoTestResId("pendingOrderItemTitleText"),
            color = AppTheme.color.text.c600,
            style = AppTheme.typography.titleS15,
        )
        // Chips are added in a fixed order, take profit before stop loss; when both flags are
        // false this row has no children, though its 6 dp start padding is still applied.
        Row(
            modifier = Modifier.padding(start = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
            content = {
                if (pendingOrder.hasTakeProfit) {
                    PositionChip(
                        PositionChipState.NEUTRAL,
                        stringResource(ResourceIds.takeProfitLabel),
                        "pendingOrderItemTpText"
                    )
                }
                if (pendingOrder.hasStopLoss) {
                    PositionChip(
                        PositionChipState.NEUTRAL,
                        stringResource(ResourceIds.stopLossLabel),
                        "pendingOrderItemSlText"
                    )
                }
            }
        )
    }
}
