/*
 * Lays out labelled trade details in Compose. TradeDetailsCell puts a label beside a value whose
 * look depends on the kind of TradeDetail. TradeDetailsRow places one or two such contents side by
 * side in equal-width columns. All test tags derive from the caller's prefix.
 */
package com.pelmemex.shared.trading.presentation.ui

import androidx.compose.material3.Text
import app.components.FxPriceText
import app.test.withAutoTestResId
import app.theme.FxTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun TradeDetailsCell(
    labelRes: Int,
    detail: TradeDetail,
    testTagPrefix: String,
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = true,
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
) {
    // Weight 1f lets the label take all leftover width, so the value keeps its natural width at
    // the row's end.
    Text(
        text = stringResource(labelRes),
        modifier = Modifier
            .weight(1f)
            .withAutoTestResId(testTagPrefix + "TradeDetailsLabelText"),
        style = FxTheme.typography.bodyM15,
        color = FxTheme.color.text.c400,
    )
    // The None and Text kinds both show detail.text in the same style and differ only in color,
    // c300 versus c600.
    when (detail) {
        is TradeDetail.NoneTradeDetail -> {
            Text(
                text = detail.text,
                modifier = Modifier
                    .withAutoTestResId(testTagPrefix + "TradeDetailsValueText"),
                style = FxTheme.typography.bodyMAccent15,
                color = FxTheme.color.text.c300,
            )
        }

        is TradeDetail.TextTradeDetail -> {
            Text(
                text = detail.text,
                modifier = Modifier
                    .withAutoTestResId(testTagPrefix + "TradeDetailsValueText"),
                style = FxTheme.typography.bodyMAccent15,
                color = FxTheme.color.text.c600,
            )
        }

        is TradeDetail.PriceTradeDetail -> {
            // The value reuses the same test tag suffix as the text branches, so tests find the
            // value whatever its kind.
            FxPriceText(
                testTag = testTagPrefix + "TradeDetailsValueText",
                price = detail.priceText,
                isHighlighted = isHighlighted,
                isAnimated = false,
            )
        }
    }
}

@Composable
fun TradeDetailsRow(
    leadingContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    trailingContent: @Composable (() -> Unit)? = null,
) = Row(
    modifier = modifier.padding(top = 16.dp),
    horizontalArrangement = Arrangement.spacedBy(16.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    Box(
        modifier = Modifier.weight(1f),
        contentAlignment = Alignment.TopStart,
    ) {
        leadingContent()
    }

    // Without trailing content, the leading box fills the row. With it, the 16dp gap is shared
    // out, so a 360dp row gives each box 172dp.
    if (trailingContent != null) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            trailingContent()
        }
    }
}
