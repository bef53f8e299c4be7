/*
 * Shows one open position's details in a bottom sheet and reports Modify or Close taps with that
 * position's instrument name and id. PositionDetailsBottomSheet wraps Content in FxBottomSheet and
 * forwards dismissal. Content stacks a title row, four two-column detail rows and a button row.
 * The state is only read here, and every action goes back to the caller through callbacks.
 * PriceRow keeps its own font-size state, which shrinks while the closing price overflows.
 */
package com.pelmemex.shared.trading.presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.test.withAutoTestResId
import app.uikit.bottomsheet.FxBottomSheet
import button.ButtonHeight
import button.ButtonRadius
import trading.ui.ChipSize
import trading.ui.OrderChip
import trading.ui.PositionChip
import trading.ui.PositionChipState
import com.pelmemex.core.uikit.button.common.ButtonSpec
import com.pelmemex.shared.trading.presentation.ui.PositionDetailsState.VisiblePositionDetailsState
import pricing.PositionPrices
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.uikit.button.FxSecondaryGrayButton
import app.theme.FxTheme

@Composable
fun PositionDetailsBottomSheet(
    state: PositionDetailsState.VisiblePositionDetailsState,
    onModify: (instrumentName: String, positionId: Long) -> Unit,
    onClose: (instrumentName: String, positionId: Long) -> Unit,
    onDismiss: () -> Unit,
) {
    // Dismissal carries no instrument name or position id, unlike the two button callbacks, so a
    // caller that needs them must keep its own reference to the shown state.
    FxBottomSheet(
        onDismissRequest = { onDismiss() },
        testTag = "positionDetailsBottomSheet"
    ) {
        Content(
            state = state,
            onModify = onModify,
            onClose = onClose
        )
    }
}

@Composable
private fun Content(
    state: PositionDetailsState.VisiblePositionDetailsState,
    onModify: (instrumentName: String, positionId: Long) -> Unit,
    onClose: (instrumentName: String, positionId: Long) -> Unit
) {
    Column(
        modifier = Modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PositionDetailsTitleRow(
            state
        )
        // The left column holds the prices, stop loss, take profit and price change, and the right
        // column holds the date, swap, commission and P&L. The date fills its slot's width and
        // aligns to the end so it sits flush right.
        TradeDetailsRow(
            leadingContent = {
                PriceRow(state.prices)
            },
            trailingContent = {
                Text(
                    text = state.dateTime,
                    modifier = Modifier
                        .fillMaxWidth()
                        .withAutoTestResId("positionDetailsDateTimeText"),
                    color = FxTheme.color.text.c400,
                    textAlign = TextAlign.End,
                    style = FxTheme.typography.bodyM15
                )
            }
        )
        // Swap, commission and price change pass isHighlighted = false explicitly, while stop
        // loss, take profit and P&L use TradeDetailsCell's default for that flag.
        TradeDetailsRow(
            leadingContent = {
                TradeDetailsCell(
                    labelRes = ResourceIds.stop_loss,
                    detail = state.stopLoss,
                    testTagPrefix = "stopLoss"
                )
            },
            trailingContent = {
                TradeDetailsCell(
                    labelRes = ResourceIds.swap,
                    detail = state.swap,
                    testTagPrefix = "swap",
                    isHighlighted = false
                )
            }
        )
        TradeDetailsRow(
            leadingContent = {
                TradeDetailsCell(
                    labelRes = ResourceIds.take_profit,
                    detail = state.takeProfit,
                    testTagPrefix = "takeProfit"
                )
            },
            trailingContent = {
                TradeDetailsCell(
                    labelRes = ResourceIds.commission,
                    detail = state.commission,
                    testTagPrefix = "commission",
                    isHighlighted = false
                )
            }
        )
        TradeDetailsRow(
            leadingContent = {
                TradeDetailsCell(
                    labelRes = ResourceIds.price_change,
                    detail = state.priceChange,
                    testTagPrefix = "priceChange",
                    isHighlighted = false
                )
            },
            trailingContent = {
                TradeDetailsCell(
                    labelRes = ResourceIds.pnl,
                    detail = state.pnl,
                    testTagPrefix = "pnl"
                )
            }
        )
        PositionDetailsButtons(
            state = state,
            onModify = onModify,
            onClose = onClose,
            modifier = Modifier.padding(top = 32.dp)
        )
    }
}

/**
 * Both buttons take weight 1f, so they split the row's width equally after the 12dp gap. Each
 * click passes the instrument name and position id from the state this composition received.
 */
@Composable
private fun PositionDetailsButtons(
    state: PositionDetailsState.VisiblePositionDetailsState,
    onModify: (instrumentName: String, positionId: Long) -> Unit,
    onClose: (instrumentName: String, positionId: Long) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        FxSecondaryGrayButton(
            text = stringResource(ResourceIds.modify),
            onClick = {
                onModify(state.instrumentName, state.positionId)
            },
            testTag = "positionDetailsModifyButton",
            modifier = Modifier.weight(1f),
            buttonSpec = ButtonSpec(radius = ButtonRadius.LARGE, height = ButtonHeight.LARGE)
        )
        FxSecondaryGrayButton(
            text = stringResource(ResourceIds.close),
            onClick = {
                onClose(state.instrumentName, state.positionId)
            },
            testTag = "positionDetailsCloseButton",
            modifier = Modifier.weight(1f),
            buttonSpec = ButtonSpec(radius = ButtonRadius.LARGE, height = ButtonHeight.LARGE)
        )
    }
}

/**
 * The symbol name and order chip come first, then the optional TP/SL chips. A weighted spacer
 * pushes the position id text to the far end of the row.
 */
@Composable
private fun PositionDetailsTitleRow(
    state: VisiblePositionDetailsState,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = state.instrumentName,
            modifier = Modifier.withAutoTestResId("positionDetailsSymbolNameText"),
            style = FxTheme.typography.titleL20,
            color = FxTheme.color.text.c600
        )

        OrderChip(
            order = state.order,
            size = ChipSize.LARGE,
            testTag = "positionDetailsOrderText"
        )
        // The inner row uses 4dp spacing, so the TP and SL chips sit closer to each other than to
        // the other title items, which use 8dp. If neither flag is set, this row is empty.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The two flags are checked independently, so neither, either or both chips may
            // appear, with TP always before SL.
            if (state.hasTakeProfit) {
                PositionChip(
                    state = PositionChipState.NEUTRAL,
                    text = stringResource(ResourceIds.take_profit_short),
                    testTag = "positionDetailsTpText",
                    size = ChipSize.LARGE
                )
            }

            if (state.hasStopLoss) {
                PositionChip(
                    state = PositionChipState.NEUTRAL,
                    text = stringResource(ResourceIds.stop_loss_short),
                    testTag = "positionDetailsSlText",
                    size = ChipSize.LARGE
                )
            }
        }
        // The spacer takes whatever width is left over, which right-aligns the id text. If the
        // other items already fill the row, the spacer gets no width.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = state.positionIdText,
            modifier = Modifier.withAutoTestResId("positionDetailsIdText"),
            style = FxTheme.typography.bodyS13,
            color = FxTheme.color.text.c400
        )
    }
}

@Composable
private fun PriceRow(
    prices: PositionPrices
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val textStyle = FxTheme.typography.bodyLAccent17
        // Both price texts read this one state, so they always share the same size. remember has
        // no key, so a reduced size carries over when new prices arrive. The code only ever
        // multiplies the value down and never resets it.
        var fontSize by remember { mutableStateOf(textStyle.fontSize) }
        Text(
            text = prices.from,
            modifier = Modifier.withAutoTestResId("positionDetailsPriceFromText"),
            style = textStyle.copy(fontSize = fontSize),
            color = FxTheme.color.text.c600,
            maxLines = 1
        )
        // A null contentDescription makes the arrow decorative for accessibility services.
        Icon(
            painter = painterResource(ResourceIdsDrawable.ic_arrow),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = FxTheme.color.stroke.c400
        )
        // With maxLines = 1, text that is too long reports hasVisualOverflow instead of wrapping,
        // and that flag drives the shrinking below. Only this text is measured, so the "from"
        // price shrinks only because it shares fontSize.
        Text(
            text = prices.to,
            modifier = Modifier.withAutoTestResId("positionDetailsPriceToText"),
            style = textStyle.copy(fontSize = fontSize),
            color = FxTheme.color.text.c600,
            maxLines = 1,
            onTextLayout = { textLayoutResult ->
                // Shrinks both prices by 1% on each layout pass until this one fits
                if (textLayoutResult.hasVisualOverflow) {
                    // Each reduction changes state, which triggers a recomposition and a new
                    // layout, and the callback then checks again. Starting from 17sp, one pass
                    // gives 16.83sp, and ten passes give about 17 × 0.99^10 ≈ 15.37sp. The loop
                    // stops on the first layout without overflow.
                    fontSize *= 0.99
                }
            }
        )
    }
}
