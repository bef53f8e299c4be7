/*
 * Renders one quote-list row for a trading instrument and turns every user gesture in it into a
 * Quotes.Action passed to the single onAction callback. Instrument builds a swipeable card that
 * holds a clickable header, sell and buy price buttons around a volume field, a validation
 * message, and a trades summary. All displayed state comes from the InstrumentUi snapshot, so
 * swiping, favoriting and typing a volume only take effect once the caller feeds back an updated
 * snapshot. The list's LazyListState is read to close an open swipe and to block swiping while the
 * list scrolls.
 */
package app.fund

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.trading.core.presentation.ui.TradingIcon
import com.pelmemex.feature.trading.core.presentation.ui.TradingIconUi
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.Quotes
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.ChangePercentState
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.InstrumentUi
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.PriceUi
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.ui2.centerVertically
import app.util3.EMPTY
import app.swipe.FxSwipeableItem
import app.swipe.SwipeableOption
import app.components.FxPriceText
import app.components.PriceTextUi
import app.resources2.R
import app.uikit.button.OrderSide

@Composable
fun Instrument(
    ui: InstrumentUi,
    listState: LazyListState,
    modifier: Modifier = Modifier,
    testTag: String = String.EMPTY,
    swiped: Boolean = true,
    onAction: (Quotes.Action) -> Unit,
) {
    // derivedStateOf makes readers recompose only when scrolling starts or stops, not on every
    // scroll frame, so the effect below restarts once per transition.
    val isNotScrolling by remember { derivedStateOf { !listState.isScrollInProgress } }

    // A swiped item is closed again as soon as the list starts scrolling.
    LaunchedEffect(isNotScrolling) {
        // The effect runs when the key flips; it only acts on the flip to scrolling. For example,
        // if the row is open and the user starts scrolling, isNotScrolling becomes false and a
        // SwipeInstrument(name, false) is sent; the flip back to idle does nothing.
        if (!isNotScrolling && ui.isSwiped) {
            onAction(Quotes.Action.SwipeInstrument(ui.name, false))
        }
    }

    // The title and icon are remembered per favorite flag, so they are reselected only when the
    // flag changes.
    val favoriteTitle = remember(ui.isFavorite) {
        if (ui.isFavorite) R.string.remove_from_favorites else R.string.add_to_favorites
    }
    val favoriteIcon = remember(ui.isFavorite) {
        if (ui.isFavorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off
    }
    val favoriteOption = SwipeableOption(
        key = "favoriteOption",
        iconResId = favoriteIcon,
        text = stringResource(favoriteTitle),
        containerColor = FxTheme.color.warning.c300,
        contentColor = FxTheme.color.util.black,
    )
    // ui.name serves as the swipe id, so rows are told apart by instrument name. The open or
    // closed state comes from ui.isSwiped and is only reported through onSwipe, which means the
    // caller must store it and pass it back.
    FxSwipeableItem(
        id = ui.name,
        option = favoriteOption,
        swiped = ui.isSwiped,
        testId = "instrumentItem",
        onOptionClick = {
            if (ui.isFavorite) {
                // The option toggles the flag. A favorite gets a remove action and any other
                // instrument gets an add action, matching the title and icon chosen above.
                onAction(Quotes.Action.RemoveFromFavorites(ui.name))
            } else {
                onAction(Quotes.Action.AddToFavorites(ui.name))
            }
        },
        onSwipe = { _, isSwiped -> onAction(Quotes.Action.SwipeInstrument(ui.name, isSwiped)) },
        enabled = isNotScrolling,
    ) {

        Column(
            modifier = Modifier
                .background(FxTheme.color.fill.c100)
                .withAutoTestResId(ui.name),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(16.dp))
            Header(ui.name, ui.icon, ui.description, testTag, ui.changePercentState, ui.isEnabled, onAction)
            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Trading needs both the instrument flag and the volume check to pass. One flag
                // drives both buttons' colors and the shared text color.
                val isTradeEnabled = remember(ui.isEnabled, ui.volumeUi.isCreateOrderEnabled) {
                    ui.isEnabled && ui.volumeUi.isCreateOrderEnabled
                }
                // The animated text color is passed to the buttons as a lambda, so BasicText reads
                // the current value itself rather than receiving a fixed color.
                val priceTextColor by animateColorAsState(
                    if (isTradeEnabled) FxTheme.color.util.white else FxTheme.color.text.c300,
                    label = "priceTextColor"
                )
                // Weights 3:4:3 split the row width between sell, volume and buy. With no other
                // weighted children, the volume field gets 40% of the width left after the
                // spacers.
                SellButton(ui, isTradeEnabled, { priceTextColor }, onAction, Modifier.weight(3f))
                Spacer(Modifier.width(8.dp))
                VolumeTextField(
                    ui.volumeUi,
                    ui.isEnabled,
                    "volumeTextField",
                    { onAction(Quotes.Action.VolumeFocusLost(ui.name)) },
                    Modifier.weight(4f),
                    onValueChange = { volume -> onAction(Quotes.Action.ChangeVolume(ui.name, volume)) },
                )
                Spacer(Modifier.width(8.dp))
                BuyButton(ui, isTradeEnabled, { priceTextColor }, Modifier.weight(3f), onAction)
            }
            // The validation message appears exactly when order creation is disabled by the volume
            // state, so it fades in together with the greyed buttons.
            AnimatedVisibility(
                visible = !ui.volumeUi.isCreateOrderEnabled,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Text(
                    text = ui.volumeUi.validation.message,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    color = FxTheme.color.text.danger,
                    style = FxTheme.typography.bodyS13
                )
            }
            Spacer(Modifier.height(16.dp))
            // contentKey is the runtime class of ui.trades. The fade runs only when the trades
            // variant changes, for example from single to multiple, and not when the pnl or count
            // inside the same variant updates.
            AnimatedContent(
                ui.trades,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                contentKey = { it.javaClass },
                label = "Trades"
            ) { trades ->
                InstrumentTradesContent(trades, onAction)
            }
            // This parameter is separate from ui.isSwiped and only decides whether the bottom
            // divider is drawn.
            if (swiped)
                HorizontalDivider(
                    thickness = 1.dp,
                    color = FxTheme.color.stroke.c100
                )
        }
    }
}

@Composable
private fun SellButton(
    ui: InstrumentUi,
    enabled: Boolean,
    textColor: () -> Color,
    onAction: (Quotes.Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // The red fill shows only when trading is enabled; otherwise the button uses the neutral fill.
    val backgroundAnimated by animateColorAsState(
        if (enabled) FxTheme.color.danger.c500
        else FxTheme.color.fill.c200,
        label = "buyButtonBackgroundColor"
    )
    Column(
        modifier = modifier
            .background(
                backgroundAnimated,
                RoundedCornerShape(topStart = 12.dp, topEnd = 1.dp, bottomEnd = 1.dp, bottomStart = 12.dp)
            )
            .padding(5.dp)
            .safeClickable { onAction(Quotes.Action.OpenOrderDetails(ui, OrderSide.Sell)) }
            .withAutoTestResId("instrumentItemSellButton"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        BasicText(
            text = stringResource(R.string.sell),
            modifier = Modifier.withAutoTestResId("instrumentItemSellSideText"),
            style = FxTheme.typography.captionM12.centerVertically(),
            color = textColor
        )
        Spacer(Modifier.height(2.dp))
        // The price tint follows the price type: Positive gets the primary tint and Negative gets
        // the danger tint, each at 60% alpha, and None stays transparent. A disabled button is
        // always transparent, whatever the type.
        val priceBackgroundAnimated by animateColorAsState(
            if (enabled) {
                when (ui.sellPriceUi.type) {
                    PriceUi.Type.None -> Color.Transparent
                    PriceUi.Type.Positive -> FxTheme.color.primary.c300.copy(alpha = 0.6f)
                    PriceUi.Type.Negative -> FxTheme.color.danger.c300.copy(alpha = 0.6f)
                }
            } else Color.Transparent,
            label = "sellPriceBackgroundColor"
        )
        BasicText(
            text = ui.sellPriceUi.text,
            modifier = Modifier
                .fillMaxWidth()
                .background(priceBackgroundAnimated, RoundedCornerShape(bottomStart = 7.dp))
                .withAutoTestResId("instrumentItemSellPriceText"),
            style = FxTheme.typography.bodyMAccent15.centerVertically().copy(textAlign = TextAlign.Center),
            color = textColor
        )
    }
}

@Composable
private fun BuyButton(
    ui: InstrumentUi,
    enabled: Boolean,
    textColor: () -> Color,
    modifier: Modifier = Modifier,
    onAction: (Quotes.Action) -> Unit,
) {

    // This mirrors SellButton, with the primary color, right-side rounding and the Buy side on
    // click.
    val backgroundAnimated by animateColorAsState(
        if (enabled) FxTheme.color.primary.c500
        else FxTheme.color.fill.c200,
        label = "buyButtonBackgroundColor"
    )
    Column(
        modifier = modifier
            .background(
                backgroundAnimated,
                RoundedCornerShape(topStart = 1.dp, topEnd = 12.dp, bottomEnd = 12.dp, bottomStart = 1.dp)
            )
            .padding(5.dp)
            .safeClickable { onAction(Quotes.Action.OpenOrderDetails(ui, OrderSide.Buy)) }
            .withAutoTestResId("instrumentItemBuyButton"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BasicText(
            text = stringResource(R.string.buy),
            modifier = Modifier.withAutoTestResId("instrumentItemBuySideText"),
            style = FxTheme.typography.captionM12.centerVertically(),
            color = textColor
        )
        Spacer(Modifier.height(2.dp))
        val priceBackgroundAnimated by animateColorAsState(
            if (enabled) {
                // The tint depends on the buy price's own type, so the two buttons can show
                // different tints at the same time.
                when (ui.buyPriceUi.type) {
                    PriceUi.Type.None -> Color.Transparent
                    PriceUi.Type.Positive -> FxTheme.color.primary.c300.copy(alpha = 0.6f)
                    PriceUi.Type.Negative -> FxTheme.color.danger.c300.copy(alpha = 0.6f)
                }
            } else Color.Transparent,
            label = "buyPriceBackgroundColor"
        )
        BasicText(
            text = ui.buyPriceUi.text,
            modifier = Modifier
                .fillMaxWidth()
                .background(priceBackgroundAnimated, RoundedCornerShape(bottomEnd = 7.dp))
                .withAutoTestResId("instrumentItemBuyPriceText"),
            style = FxTheme.typography.bodyMAccent15.centerVertically().copy(textAlign = TextAlign.Center),
            color = textColor
        )
    }
}

@Composable
private fun Header(
    name: String,
    icon: TradingIconUi,
    description: String,
    testTag: String,
    changePercentState: ChangePercentState,
    isEnabled: Boolean,
    onAction: (Quotes.Action) -> Unit,
) {
    // The whole 24dp header row is one click target that opens the instrument details by name.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp)
            .padding(horizontal = 16.dp)
            .safeClickable { onAction(Quotes.Action.OpenInstrumentDetails(name)) }
            .withAutoTestResId("instrumentItemHeader"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        TradingIcon(
            ui = icon,
            modifier = Modifier.padding(end = 6.dp),
            testTag = "instrumentItemIcon"
        )
        // testTag is used as the highlight query. An empty tag, the default, gives plain text in
        // the given style.
        Text(
            highlightMatches(
                name,
                testTag,
                FxTheme.color.primary.c500,
                FxTheme.typography.titleS15.toSpanStyle()
            ),
            modifier = Modifier.withAutoTestResId("instrumentItemTitleText"),
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.titleS15
        )
        // weight(1f) with a single line and an ellipsis lets the description take only the space
        // left over. Long descriptions are cut off while the change percent stays at the end of
        // the row.
        Text(
            highlightMatches(
                description,
                testTag,
                FxTheme.color.primary.c500,
                FxTheme.typography.bodyS13.toSpanStyle()
            ),
            modifier = Modifier
                .padding(start = 8.dp, top = 1.dp)
                .weight(1f)
                .withAutoTestResId("instrumentItemDescriptionText"),
            color = FxTheme.color.text.c400,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = FxTheme.typography.bodyS13
        )
        // The change percent is shown only for enabled instruments and fades in or out when that
        // flag changes.
        AnimatedVisibility(visible = isEnabled) {

            // The when covers Positive, Negative and Neutral; adding another ChangePercentState
            // subtype would make this when fail to compile.
            val changePercentTextColor = when (changePercentState) {
                is ChangePercentState.Positive -> FxTheme.color.text.success
                is ChangePercentState.Negative -> FxTheme.color.text.danger
                is ChangePercentState.Neutral -> FxTheme.color.text.c400
            }

            val changePercentTextColorAnimated
                    by animateColorAsState(changePercentTextColor, label = "changePercentTextColor")

            BasicText(
                changePercentState.text,
                modifier = Modifier
                    .withAutoTestResId("instrumentItemChangePercentText"),
                style = FxTheme.typography.bodyS13,
                color = { changePercentTextColorAnimated }
            )

        }
    }
}

@Composable
internal fun SingleTrade(
    trade: InstrumentUi.Trades.Single,
    onAction: (Quotes.Action) -> Unit,
) = Trades(trade.pnl, count = 1) { onAction(Quotes.Action.OpenPositionDetails(trade.instrumentName)) }

@Composable
internal fun MultipleTrades(
    trades: InstrumentUi.Trades.Multiple,
    onAction: (Quotes.Action) -> Unit,
) = Trades(trades.pnl, count = trades.count) { onAction(Quotes.Action.OpenTrades(trades.instrumentName)) }

/** Highlights every case-insensitive occurrence of [query] in [text] with [color]. */
private fun highlightMatches(
    text: String,
    query: String,
    color: Color,
    style: SpanStyle,
): AnnotatedString = if (query.isEmpty()) AnnotatedString(text, style) else
    buildAnnotatedString {
        withStyle(style) {
            // lastIndex marks the first character not yet appended. Each pass appends the plain
            // text before the next match and then the highlighted match.
            var lastIndex = 0
            while (lastIndex < text.length) {
                // The match is case-insensitive, but the appended pieces come from text, so the
                // original casing is kept. For example, with text "EURUSD" and query "usd", idx is
                // 3, so "EUR" is plain and "USD" is highlighted, and lastIndex becomes 6.
                val idx = text.indexOf(query, lastIndex, ignoreCase = true)
                if (idx == -1) {
                    // When no match is left, the rest of the text is appended unstyled. If the
                    // last match ends exactly at the end of the text, the loop condition fails
                    // first and nothing more is appended.
                    append(text.substring(lastIndex, text.length))
                    break
                }
                append(text.substring(lastIndex, idx))
                // The highlight copies the base style and changes only its color, so font and size
                // match the text around it.
                withStyle(style.copy(color = color)) {
                    append(text.substring(idx, idx + query.length))
                }
                // The search resumes after the match, so matches never overlap. For example, "aaa"
                // with query "aa" highlights only the first two letters.
                lastIndex = idx + query.length
            }
        }
    }

@Composable
private fun Trades(
    pnl: PriceTextUi,
    count: Int,
    onTradesClick: () -> Unit
) {
    // The whole row, from label to pnl, is one click target that calls the handler chosen by
    // SingleTrade or MultipleTrades.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .safeClickable(onClick = onTradesClick)
            .withAutoTestResId("instrumentItemTrades"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            "Trades",
            color = FxTheme.color.text.c400,
            style = FxTheme.typography.bodyM15
        )
        Spacer(Modifier.width(4.dp))

        // The count sits in a 20dp-high rounded badge centered on the label's line.
        Box(
            Modifier
                .height(20.dp)
                .background(FxTheme.color.fill.c300, RoundedCornerShape(4.dp))
                .padding(horizontal = 5.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "$count",
                color = FxTheme.color.text.c500,
                style = FxTheme.typography.bodyM15
            )
        }
        // The weighted spacer takes all free width, which pushes the pnl title and value to the
        // right edge.
        Spacer(Modifier.weight(1f))
        // The title maps POSITIVE to "Profit" and both NEGATIVE and ZERO to "Loss". The color
        // below tells ZERO apart by using the neutral text color.
        val pnlTitle = when (pnl.state) {
            PriceTextUi.PriceSign.POSITIVE -> "Profit"
            PriceTextUi.PriceSign.NEGATIVE, PriceTextUi.PriceSign.ZERO -> "Loss"
        }
        val pnlColor = when (pnl.state) {
            PriceTextUi.PriceSign.POSITIVE -> FxTheme.color.text.success
            PriceTextUi.PriceSign.NEGATIVE -> FxTheme.color.text.danger
            PriceTextUi.PriceSign.ZERO -> FxTheme.color.text.c400
        }
        Text(
            pnlTitle,
            color = pnlColor,
            style = FxTheme.typography.bodyM15
        )
        Spacer(Modifier.width(4.dp))
        // FxPriceText gets an empty first argument along with the pnl value.
        FxPriceText("", pnl)
    }
}
