/*
 * Shows the details of one closed trading position, built from a HistoryItemUi.ClosedPositionUi
 * whose values all arrive as formatted strings. HistoryDetails lays out the sections top to
 * bottom: a header, open and close prices, an optional closed-by line, three label/value rows and
 * a button. The helper composables only choose colours and wording. AmountText colours a value by
 * its leading sign, and ValueText greys out the DASH placeholder. ClosedByContent and
 * stopOutMessage branch on whether closedBy is a StopOut, and the header makes the same check to
 * pick its chip. Nothing holds state, so every recomposition reads straight from ui.
 */
package history.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.components.FxPriceText
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.button.FxSecondaryGrayButton
import app.uikit.image.FxIcon
import app.util3.DASH
import com.pelmemex.feature.trading.platform.history.presentation.models.HistoryItemUi
import trading.ui.ChipSize
import trading.ui.OrderChip
import trading.ui.PositionChip
import trading.ui.PositionChipState

/**
 * Stateless. The button is the only element that raises an event, and it passes
 * onGoToInstrumentClick through unchanged.
 */
@Composable
fun HistoryDetails(
    ui: HistoryItemUi.ClosedPositionUi,
    onGoToInstrumentClick: () -> Unit,
) {
    // The outer column sets only the 16dp side margins. Each section adds its own top padding, so
    // the vertical spacing between sections is controlled there.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header row has no width modifier of its own. Its last child, the id text, fills
        // whatever width the name, order chip and closure chip leave, so the id ends up at the
        // right edge.
        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.withAutoTestResId("historyDetailsSymbolNameText"),
                text = ui.instrumentName,
                color = FxTheme.color.text.c600,
                textAlign = null,
                style = FxTheme.typography.bodyXLAccent20
            )

            OrderChip(
                order = ui.order,
                size = ChipSize.LARGE,
                testTag = "historyDetailsOrderText",
                modifier = Modifier.padding(horizontal = 8.dp),
            )

            // A StopOut closure shows a stop-out chip with its title. Every other case, including
            // a null closedBy, goes to TPnSL together with tPnSL and closedBy. The two branches
            // are exclusive, so the header shows either the stop-out chip or the TPnSL output,
            // never both.
            when (ui.closedBy) {
                is HistoryItemUi.ClosedPositionUi.ClosedBy.StopOut -> {
                    PositionChip(
                        state = PositionChipState.STOP_OUT,
                        text = stringResource(ui.closedBy.titleRes),
                        testTag = "historyDetailsStopOutText",
                        modifier = Modifier.padding(end = 8.dp),
                        size = ChipSize.LARGE,
                    )
                }
                else -> {
                    TPnSL(
                        ui = ui.tPnSL, by = ui.closedBy,
                        size = ChipSize.LARGE,
                    )
                }
            }

            // The position id is shown with a leading "#". For example, positionId 1042 renders as
            // "#1042".
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .withAutoTestResId("historyDetailsIdText"),
                text = "#${ui.positionId}",
                color = FxTheme.color.text.c400,
                textAlign = TextAlign.End,
                style = FxTheme.typography.bodyS13
            )
        }

        // All three children have weight 1f, so they split the width into equal thirds: open price
        // and date on the left, the arrow icon in the middle, close price and date on the right.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.withAutoTestResId("historyDetailsOpenPriceText"),
                    text = ui.openPrice,
                    color = FxTheme.color.text.c600,
                    textAlign = null,
                    style = FxTheme.typography.bodyLAccent17
                )

                Text(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .withAutoTestResId("historyDetailsOpenDateText"),
                    text = ui.openDate,
                    color = FxTheme.color.text.c400,
                    textAlign = null,
                    style = FxTheme.typography.bodyS13
                )
            }


            // The icon's 8dp horizontal padding sits inside its third, which keeps a gap between
            // it and the two price columns.
            FxIcon(
                id = ResourceIdsDrawable.arrowPrices,
                testTag = "historyDetailsArrowPricesIcon",
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                tint = FxTheme.color.stroke.c400,
            )

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The column aligns its children to Start. Without fillMaxWidth, TextAlign.End
                // would have no extra width to align within, and the close price would sit at the
                // left of its third instead of the right edge.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .withAutoTestResId("historyDetailsClosePriceText"),
                    text = ui.closePrice,
                    color = FxTheme.color.text.c600,
                    textAlign = TextAlign.End,
                    style = FxTheme.typography.bodyLAccent17
                )

                // The close date needs fillMaxWidth for the same reason, so it lines up with the
                // close price above it.
                Text(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth()
                        .withAutoTestResId("historyDetailsCloseDateText"),
                    text = ui.closeDate,
                    color = FxTheme.color.text.c400,
                    textAlign = TextAlign.End,
                    style = FxTheme.typography.bodyS13
                )
            }
        }

        // The closed-by line appears only when closedBy is not null. The header handles the null
        // case on its own through the TPnSL branch.
        if (ui.closedBy != null) {
            ClosedByContent(ui.closedBy, modifier = Modifier.padding(top = 16.dp))
        }

        // This row and the two after it follow one pattern. Two halves with weight 1f each split
        // the row, an 8dp end padding on the left half and an 8dp start padding on the right half
        // make a 16dp gap, and SpaceBetween pushes each label to the start and each value to the
        // end.
        Row(
            modifier = Modifier
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Row(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Labels are limited to one line with an ellipsis, so a long translated label is
                // cut short instead of pushing its value onto another line.
                Text(
                    modifier = Modifier.withAutoTestResId("historyDetailsStopLossLabelText"),
                    text = stringResource(ResourceIds.stopLoss),
                    color = FxTheme.color.text.c400,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textAlign = TextAlign.Start,
                    style = FxTheme.typography.bodyM15
                )

                // Stop loss and take profit come from tPnSL, the same object the header passes to
                // TPnSL. ValueText shows them in the muted c300 colour when they equal DASH.
                ValueText(
                    value = ui.tPnSL.stopLoss,
                    testTag = "historyDetailsStopLossValueText",
                    style = FxTheme.typography.bodyMAccent15,
                    textAlign = TextAlign.End,
                )
            }

            Row(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    modifier = Modifier.withAutoTestResId("historyDetailsTakeProfitLabelText"),
                    text = stringResource(ResourceIds.takeProfit),
                    color = FxTheme.color.text.c400,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textAlign = TextAlign.Start,
                    style = FxTheme.typography.bodyM15
                )

                ValueText(
                    value = ui.tPnSL.takeProfit,
                    testTag = "historyDetailsTakeProfitValueText",
                    style = FxTheme.typography.bodyMAccent15,
                    textAlign = TextAlign.End,
                )
            }
        }

        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Row(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    modifier = Modifier.withAutoTestResId("historyDetailsPriceChangeLabelText"),
                    text = stringResource(ResourceIds.priceChange),
                    color = FxTheme.color.text.c400,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textAlign = TextAlign.Start,
                    style = FxTheme.typography.bodyM15
                )

                // The price change goes to FxPriceText with showSign and showBackground both
                // false. Unlike PnL, it is not coloured by AmountText.
                FxPriceText(
                    testTag = "historyDetailsPriceChangeValueText",
                    price = ui.priceChange,
                    showSign = false,
                    showBackground = false,
                )
            }

            Row(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    modifier = Modifier.withAutoTestResId("historyDetailsPnlLabelText"),
                    text = stringResource(ResourceIds.pnl),
                    color = FxTheme.color.text.c400,
                    textAlign = TextAlign.Start,
                    style = FxTheme.typography.bodyM15
                )

                // PnL is the only value coloured by sign. For example, "+12.50" is drawn in the
                // success colour and "-3.00" in the danger colour.
                AmountText(
                    text = ui.pnl.text,
                    testTag = "historyDetailsPnlValueText",
                    textAlign = TextAlign.End,
                )
            }
        }

        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Row(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    modifier = Modifier.withAutoTestResId("historyDetailsCommissionLabelText"),
                    text = stringResource(ResourceIds.commission),
                    color = FxTheme.color.text.c400,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textAlign = TextAlign.Start,
                    style = FxTheme.typography.bodyM15
                )

                ValueText(
                    value = ui.commission,
                    testTag = "historyDetailsCommissionValueText",
                    style = FxTheme.typography.bodyMAccent15,
                    textAlign = TextAlign.End,
                )
            }

            Row(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    modifier = Modifier.withAutoTestResId("historyDetailsSwapLabelText"),
                    text = stringResource(ResourceIds.swap),
                    color = FxTheme.color.text.c400,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textAlign = TextAlign.Start,
                    style = FxTheme.typography.bodyM15
                )

                ValueText(
                    value = ui.swap,
                    testTag = "historyDetailsSwapValueText",
                    style = FxTheme.typography.bodyMAccent15,
                    textAlign = TextAlign.End,
                )
            }
        }

        // The button has a 24dp top gap, larger than the 16dp used between the other sections.
        FxSecondaryGrayButton(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(ResourceIds.goToInstrument),
            onClick = onGoToInstrumentClick,
            testTag = "historyDetailsGoToInstrumentButton"
        )
    }
}

/**
 * Picks a colour from the formatted text itself. DASH gives c300, a leading '+' gives success, a
 * leading '-' gives danger, and anything else gives c600. An empty text, or isNeutral set to true,
 * always gives c600, whatever the content.
 */
@Composable
fun AmountText(
    text: String,
    testTag: String,
    modifier: Modifier = Modifier,
    isNeutral: Boolean = false,
    textAlign: TextAlign? = null,
) {
    val color = when {
        // The isNotEmpty test has to come first. Kotlin's first() throws on an empty string, so
        // without it an empty amount would crash the sign checks below.
        text.isNotEmpty() && !isNeutral -> {
            when {
                // The DASH comparison is made before the sign checks, so the placeholder always
                // gets c300, even if its first character is a sign.
                text == String.DASH -> FxTheme.color.text.c300
                text.first() == '+' -> FxTheme.color.text.success
                text.first() == '-' -> FxTheme.color.text.danger
                else -> FxTheme.color.text.c600
            }
        }
        else -> FxTheme.color.text.c600
    }

    // Limited to one line with no overflow setting, so a long amount is clipped at the edge rather
    // than wrapped.
    Text(
        modifier = modifier.withAutoTestResId(testTag),
        text = text,
        color = color,
        textAlign = textAlign,
        maxLines = 1,
        style = FxTheme.typography.bodyMAccent15
    )
}


/**
 * Like AmountText but with no sign colouring: only the DASH placeholder is muted. The style can be
 * overridden, though every call in HistoryDetails passes bodyMAccent15, which is also the default.
 */
@Composable
private fun ValueText(
    value: String,
    testTag: String,
    modifier: Modifier = Modifier,
    style: TextStyle = FxTheme.typography.bodyMAccent15,
    textAlign: TextAlign? = null,
) {
    // The whole string is compared with DASH. A value that only contains the dash, or has spaces
    // around it, gets the normal c600 colour.
    val color = when (value) {
        String.DASH -> FxTheme.color.text.c300
        else -> FxTheme.color.text.c600
    }
    Text(
        modifier = modifier.withAutoTestResId(testTag),
        text = value,
        color = color,
        textAlign = textAlign,
        maxLines = 1,
        style = style
    )
}


/**
 * Shows the "closed by" label and value in one of two layouts, chosen by whether the closure is a
 * StopOut. closedByTitle is resolved up front, but only the non-stop-out branch uses it. The
 * stop-out branch builds its own text through stopOutMessage.
 */
@Composable
private fun ClosedByContent(
    closedBy: HistoryItemUi.ClosedPositionUi.ClosedBy,
    modifier: Modifier = Modifier,
) {
    val closedByTitle = stringResource(closedBy.titleRes)
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // For a stop out, the label and value span the full width. The Spacer with weight 1f takes
        // all the free space, which pushes the value to the right edge. The value has no line
        // limit, so a long margin message wraps instead of being cut.
        if (closedBy is HistoryItemUi.ClosedPositionUi.ClosedBy.StopOut) {
            Text(
                modifier = Modifier.withAutoTestResId("historyDetailsClosedByLabelText"),
                text = stringResource(ResourceIds.closedBy),
                color = FxTheme.color.text.c400,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = FxTheme.typography.bodyM15
            )

            Spacer(Modifier.weight(1f))

            Text(
                modifier = Modifier.withAutoTestResId("historyDetailsClosedByValueText"),
                text = stopOutMessage(closedBy),
                color = FxTheme.color.text.c600,
                textAlign = TextAlign.End,
                style = FxTheme.typography.bodyMAccent15
            )
        } else {
            // For other closures, this spacer takes the left half, and its 8dp end padding matches
            // the left halves of the rows below. That puts the label and value under the
            // right-hand column (take profit, PnL, swap).
            Spacer(Modifier
                .padding(end = 8.dp)
                .weight(1f))
            // The 8dp start padding and weight 1f here match the right halves of the label/value
            // rows, so these edges line up with them.
            Row(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    modifier = Modifier.withAutoTestResId("historyDetailsClosedByLabelText"),
                    text = stringResource(ResourceIds.closedBy),
                    color = FxTheme.color.text.c400,
                    textAlign = TextAlign.Start,
                    style = FxTheme.typography.bodyM15
                )

                Text(
                    modifier = Modifier.withAutoTestResId("historyDetailsClosedByValueText"),
                    text = closedByTitle,
                    color = FxTheme.color.text.c600,
                    textAlign = TextAlign.End,
                    style = FxTheme.typography.bodyMAccent15
                )
            }
        }
    }
}

/**
 * Returns only the closure title when marginLevel is null. Otherwise it formats the
 * stopOutMarginLevel resource with two arguments, the title first and the margin level second.
 */
@Composable
private fun stopOutMessage(out: HistoryItemUi.ClosedPositionUi.ClosedBy.StopOut): String {
    return if (out.marginLevel == null) {
        stringResource(out.titleRes)
    } else {
        val marginInfoText = stringResource(out.titleRes)
        // The title is passed as an already resolved string, and marginLevel is passed as is. The
        // resource's format string decides how the two are combined.
        stringResource(ResourceIds.stopOutMarginLevel, marginInfoText, out.marginLevel)
    }
}
