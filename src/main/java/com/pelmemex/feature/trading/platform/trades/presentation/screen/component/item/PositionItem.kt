/*
 * Draws one trading position as a list row: a swipeable, clickable card with a title, order
 * details, an optional market-opening time and the PnL, plus an expandable area of sub-positions
 * and a separator below. PositionItem is the entry point and assembles the private row
 * composables. When a Main item is expanded, PositionItem calls itself for each sub-item with
 * isSubItem set to true. Expansion and swipe state come only from the item passed in. Each click,
 * swipe and close request is sent up as a Trades.Action through the one onAction callback.
 */
package com.pelmemex.feature.trading.platform.trades.presentation.screen.component.item

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.uikit.image.FxIcon
import app.components.FxPriceText
import app.swipe.FxSwipeableItem
import app.swipe.SwipeableOption
import app.util.isNotNull
import com.pelmemex.feature.trading.core.presentation.ui.TradingIcon
import com.pelmemex.feature.trading.platform.trades.presentation.viewmodel.SideMode
import com.pelmemex.feature.trading.platform.trades.presentation.viewmodel.Trades
import pricing.PositionPrices
import trading.ui.OrderChip
import trading.ui.OrderUi
import trading.ui.PositionChip
import trading.ui.ChipSize
import trading.ui.PositionChipState
import kotlin.collections.forEachIndexed

/**
 * The outer Column holds the card and its separator. The caller's modifier goes only on the inner
 * card, so the separator never gets the highlight background or the click handler.
 */
@Composable
fun PositionItem(
    item: PositionItemUi,
    isLast: Boolean,
    onAction: (Trades.Action) -> Unit,
    modifier: Modifier = Modifier,
    isSubItem: Boolean = false
) {
    val colors = FxTheme.color
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The item is highlighted only while expanded, and a tap on any part of the card sends
        // PositionItemClick with the whole item.
        Column(
            (if (item.isExpanded) modifier.then(Modifier.background(colors.fill.c150)) else modifier)
                .safeClickable { onAction(Trades.Action.PositionItemClick(item)) }
                .withAutoTestResId("positionItem")
        ) {
            val sideMode = item.type
            // A Multi side mode uses the plural close label, because closing acts on several
            // positions.
            val closeOptionTitle = if (sideMode is SideMode.Multi) {
                ResourceIds.closePositions
            } else {
                ResourceIds.closePosition
            }
            // The revealed state is read from item.isSwiped and is only reported upward through
            // ItemSwipe. It therefore stays open only if the producer of the item stores that
            // report and sends it back.
            FxSwipeableItem(
                id = item.key,
                option = SwipeableOption(
                    key = "closeOption",
                    iconResId = ResourceIdsDrawable.closeOptionIcon,
                    text = stringResource(closeOptionTitle),
                    containerColor = FxTheme.color.danger.c500,
                    contentColor = FxTheme.color.util.white
                ),
                onOptionClick = {
                    onAction(
                        Trades.Action.PositionCloseClick(
                            item.symbolName,
                            item.positionId
                        )
                    )
                },
                onSwipe = { key, swiped ->
                    onAction(Trades.Action.ItemSwipe(key, swiped))
                },
                onRevealed = {
                    onAction(Trades.Action.ItemSwipeStart)
                },
                swiped = item.isSwiped,
                testId = "positionItemSwipeable",
            ) {
                Row(
                    modifier = Modifier.padding(16.dp, 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    TradingIcon(
                        item.icon,
                        "positionItemIcon"
                    )
                    // weight(1f) gives this column the remaining width, which keeps the PnL text
                    // at the trailing edge.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .padding(start = 6.dp, end = 12.dp)
                            .weight(1f)
                    ) {
                        PendingOrderDetailsTitleRow(item, isSubItem)
                        OrderRow(
                            item.order,
                            item.type,
                            item.isExpanded,
                            item.prices,
                            Modifier.padding(top = 4.dp)
                        )
                        // The market-opening time appears only when isNotNull accepts the value
                        // and the item is collapsed.
                        item.marketWillOpenIn.takeIf { it.isNotNull() }?.takeIf { !item.isExpanded }?.let { marketTime ->
                            MarketTimeRow(
                                marketTime,
                                Modifier.padding(top = 8.dp)
                            )
                        }
                    }
                    // PnL is shown only while the item is collapsed, and only when it is not null.
                    item.pnl.takeIf { !item.isExpanded }?.let { pnl ->
                        FxPriceText(
                            "positionItemPnlText",
                            pnl,
                            modifier = Modifier.align(Alignment.CenterVertically)
                        )
                    }
                }
            }
            // The sub-position area grows and shrinks in height rather than appearing at once.
            AnimatedVisibility(
                visible = item.isExpanded,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    when (item) {
                        is PositionItemUi.Main -> {
                            // Only Main items carry sub-items. For example, with three sub-items,
                            // indexes 0 and 1 get isLast false and draw an inset divider, while
                            // index 2 draws neither a divider nor a spacer. Sub-items get the
                            // default modifier, so they have no highlight of their own.
                            item.subTradeItems.forEachIndexed { i, sub ->
                                PositionItem(sub, i == item.subTradeItems.lastIndex, onAction, isSubItem = true)
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
        // Four cases decide the separator. The last top-level item gets a 24dp gap, and the last
        // sub-item gets nothing. Other sub-items get a thin divider inset by 48dp, and other
        // top-level items get a full-width divider.
        if (isLast) {
            if (!isSubItem) {
                Spacer(Modifier.height(24.dp))
            }
        } else {
            if (isSubItem){
                Divider(
                    modifier = Modifier
                        .padding(start = 48.dp),
                    thickness = 0.5.dp,
                    color = colors.stroke.c100,
                )
            }else{
                Divider(
                    color = colors.stroke.c100,
                )
            }
        }
    }
}

/**
 * The from text arrives already formatted, because Multi mode wraps it in a string resource, while
 * the to text is taken from prices unchanged. FlowRow lets the arrow and the to price wrap onto a
 * new line when space is short.
 */
@Composable
private fun FromPriceToPriceText(
    from: String,
    prices: PositionPrices,
) {
    FlowRow(
        modifier = Modifier.padding(start = 8.dp),
        horizontalArrangement = Arrangement.Absolute.spacedBy(6.dp)
    ) {
        Text(
            from,
            style = FxTheme.typography.bodyS13,
            color = FxTheme.color.text.c400,
            modifier = Modifier.withAutoTestResId("positionItemPriceFromText")
        )
        FxIcon(
            ResourceIdsDrawable.pricesArrow,
            "positionItemPricesIcon",
            modifier = Modifier.size(16.dp),
            tint = FxTheme.color.stroke.c400
        )
        Text(
            prices.to,
            style = FxTheme.typography.bodyS13,
            color = FxTheme.color.text.c400,
            modifier = Modifier.withAutoTestResId("positionItemPriceToText")
        )
    }
}

@Composable
private fun MarketTimeRow(
    marketTime: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both texts align by baseline, so the label and the time share one text line even though
        // their colours differ.
        Text(
            stringResource(ResourceIds.marketOpensIn),
            style = FxTheme.typography.bodyS13,
            color = FxTheme.color.text.c400,
            modifier = Modifier
                .alignByBaseline()
                .withAutoTestResId("positionItemMarketText")
        )
        Text(
            marketTime,
            style = FxTheme.typography.bodyS13,
            color = FxTheme.color.text.c500,
            modifier = Modifier
                .alignByBaseline()
                .withAutoTestResId("positionItemMarketTimeText")
        )
    }
}

/**
 * When prices is null, only the order chip is drawn.
 */
@Composable
private fun OrderRow(
    order: OrderUi,
    sideMode: SideMode,
    isExpanded: Boolean,
    prices: PositionPrices?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        OrderChip(
            order,
            ChipSize.SMALL,
            "positionItemOrderText"
        )
        prices?.let {
            // In Single mode the raw from price is used and is always eligible for display. In
            // Multi mode it is formatted through multiFromPrice and is shown only when
            // allOrdersHaveOneSide is true.
            val (from, showPrices) = when (sideMode) {
                SideMode.Single -> {
                    prices.from to true
                }

                is SideMode.Multi -> {
                    stringResource(ResourceIds.multiFromPrice, prices.from) to sideMode.allOrdersHaveOneSide
                }
            }
            // Prices are hidden while the item is expanded, whatever the mode.
            if (showPrices && !isExpanded) {
                FromPriceToPriceText(
                    from, prices
                )
            }
        }
    }
}

/**
 * The row has a fixed height of 24dp so that rows with and without chips line up. Sub-items use
 * the lighter body style for their title.
 */
@Composable
private fun PendingOrderDetailsTitleRow(item: PositionItemUi, isSubItem: Boolean, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.height(24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item.title,
            style = if (isSubItem) FxTheme.typography.bodyM15 else FxTheme.typography.titleS15,
            color = FxTheme.color.text.c600,
            modifier = Modifier.withAutoTestResId("positionItemTitleText")
        )
        Row(
            modifier = Modifier.padding(start = 6.dp),
            horizontalArrangement = Arrangement.Absolute.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The take-profit and stop-loss chips are independent, so either, both or neither may
            // appear.
            if (item.hasTakeProfit) {
                PositionChip(
                    PositionChipState.NEUTRAL,
                    stringResource(ResourceIds.takeProfitChip),
                    "positionItemTpText"
                )
            }
            if (item.hasStopLoss) {
                PositionChip(
                    PositionChipState.NEUTRAL,
                    stringResource(ResourceIds.stopLossChip),
                    "positionItemSlText"
                )
            }
            // A count chip is added only for a Main item in Multi mode. Sub-items and Single-mode
            // items never show one.
            if (item is PositionItemUi.Main) {
                when (item.type) {
                    is SideMode.Multi -> {
                        PositionChipView(item)
                    }
                    else -> Unit
                }
            }
        }
    }
}

@Composable
private fun PositionChipView(item: PositionItemUi.Main) {
    // The count chip warns while collapsed, because the grouped positions are hidden. It turns
    // neutral once they are visible.
    val state = if (item.isExpanded) {
        PositionChipState.NEUTRAL
    } else {
        PositionChipState.WARNING
    }
    // The count shown is the number of sub-items, so a Main item with three of them gets three as
    // the format argument.
    PositionChip(
        state,
        text = stringResource(ResourceIds.positionsCount, item.subTradeItems.size),
        testTag = "positionItemCountText"
    )
}
