/*
 * Draws one closed position in the history list as a fixed-height, clickable row followed by a
 * divider. The tinted content area holds the instrument icon, the name and a closing-reason marker
 * on one line, and the order chip with open-to-close prices on a second line, with the P&L pushed
 * to the right edge. Every value shown comes from the given ClosedPositionUi. A tap passes that
 * same object back through onClick, so the caller decides what happens next.
 */
package history.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.trading.core.presentation.ui.TradingIcon
import com.pelmemex.feature.trading.platform.history.presentation.models.HistoryItemUi
import app.components.FxPriceText
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme
import trading.ui.ChipSize
import trading.ui.OrderChip
import trading.ui.PositionChip
import trading.ui.PositionChipState

@Composable
fun ClosedPosition(
    ui: HistoryItemUi.ClosedPositionUi,
    onClick: (HistoryItemUi.ClosedPositionUi) -> Unit
) {
    // The 68.dp height is shared between the content row and the 1.dp divider. Because the content
    // row has weight 1f, it gets whatever height the divider leaves, which is 67.dp.
    Column(
        modifier = Modifier
            .height(68.dp)
            .fillMaxWidth()
            .safeClickable { onClick(ui) }
            .withAutoTestResId("closedPosition"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background comes before the padding in the modifier chain, so the tint also covers
        // the padded margin, while the padding only insets the children.
        Row(
            modifier = Modifier
                .background(color = FxTheme.color.fill.c150)
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .weight(weight = 1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            TradingIcon(ui.tradingIcon, "closedPositionIcon")
            Spacer(modifier = Modifier.width(6.dp))
            // This text column is not weighted, so it keeps its natural width and leaves the
            // remaining space to the spacer before the P&L.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.withAutoTestResId("closedPositionSymbolNameText"),
                        text = ui.instrumentName,
                        color = FxTheme.color.text.c600,
                        style = FxTheme.typography.titleS15
                    )
                    // A StopOut closure replaces the TPnSL display with a STOP_OUT chip whose
                    // label is read from that closedBy value's own string resource. Any other
                    // closing reason goes to TPnSL together with the tPnSL data, so TPnSL decides
                    // how to show it.
                    if (ui.closedBy is HistoryItemUi.ClosedPositionUi.ClosedBy.StopOut) {
                        PositionChip(
                            modifier = Modifier.padding(start = 8.dp),
                            state = PositionChipState.STOP_OUT,
                            text = stringResource(id = ui.closedBy.titleRes),
                            testTag = "closedPositionStopOutText"
                        )
                    } else {
                        TPnSL(
                            modifier = Modifier.padding(start = 6.dp),
                            ui = ui.tPnSL,
                            by = ui.closedBy
                        )
                    }
                }
                // The second line sits 4.dp below the name line and shows the small order chip
                // followed by the open and close prices, spaced 6.dp apart.
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    OrderChip(
                        order = ui.order,
                        size = ChipSize.SMALL,
                        testTag = "closedPositionOrderText"
                    )
                    OpenToClosePrices(
                        modifier = Modifier.padding(start = 6.dp),
                        openPrice = ui.openPrice,
                        closePrice = ui.closePrice
                    )
                }
            }
            // The weighted spacer takes all the free width, so the P&L stays at the row's end
            // whatever the length of the name and prices. The P&L is centred vertically, while the
            // rest of the row is top-aligned.
            Spacer(modifier = Modifier.weight(1f))
            FxPriceText(
                "closedPositionPnlText",
                ui.pnl,
                Modifier.align(Alignment.CenterVertically)
            )
        }
        // A full-width 1.dp line at the bottom of the 68.dp column separates this entry from the
        // next one in the list.
        HorizontalDivider(
            thickness = 1.dp,
            color = FxTheme.color.stroke.c100
        )
    }
}
