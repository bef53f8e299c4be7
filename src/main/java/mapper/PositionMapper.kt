/*
 * Builds expandable list rows for open positions. Each map entry becomes a Main row that
 * aggregates PnL and a stake-weighted price. A group holding more than one position also gets one
 * Sub row per position. String keys built from the symbol or position id connect rows to the
 * expansion map and to the selected (swiped) key, so callers must use the same key forms.
 */
package mapper

import app.components.PriceTextUi
import app.format.toAmountFormat
import app.trading.ui.getTradingIcon
import app.trading.ui.mapToOrderUi
import app.trading.ui.toPriceText
import app.util3.orZero
import app.util3.safeDivide
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.feature.trading.core.presentation.ui.TradingIconUi
import com.pelmemex.feature.trading.platform.trades.presentation.screen.component.item.PositionItemUi
import com.pelmemex.feature.trading.platform.trades.presentation.viewmodel.SideMode
import kotlinx.collections.immutable.toImmutableList
import positiondata.hasStopLoss
import positiondata.hasTakeProfit
import positiondata.prices
import pricing.PositionPrices
import java.math.BigDecimal

/**
 * The key comes from the first position's symbol. An empty list gives the bare prefix.
 */
fun getKey(list: List<PositionData>): String =
    "openPosition" + list.firstOrNull()?.tradeData?.symbolName.orEmpty()

private fun getSubPositionKey(data: PositionData): String =
    "openSubPosition" + data.positionId

fun mapToPositionItemList(
    positions: Map<String, List<PositionData>>,
    subExpanded: Map<String, Boolean>,
    selectedKey: String?,
    isHighlighted: Boolean
): List<PositionItemUi.Main> = positions.mapNotNull { entry ->
    val list = entry.value
    // The key is rebuilt from the list rather than taken from entry.key, so subExpanded must be
    // keyed in this form.
    val key = getKey(list)
    // A group with no entry in the map starts collapsed.
    val subPosExpanded = subExpanded[key] ?: false
    // An empty list yields null here, and mapNotNull drops it.
    mapToPositionItem(list, key, subPosExpanded, selectedKey, isHighlighted)
}


/**
 * Sub rows are always Single, have no icon and no market-open countdown, and are swiped only when
 * selectedKey matches their sub-position key.
 */
private fun mapToSubPositionItem(
    data: PositionData,
    selectedKey: String?,
    isHighlighted: Boolean
) = PositionItemUi.Sub(
    key = getSubPositionKey(data),
    icon = TradingIconUi.NoneIcon,
    symbolName = data.tradeData.symbolName,
    positionId = data.positionId,
    hasTakeProfit = data.hasTakeProfit,
    hasStopLoss = data.hasStopLoss,
    type = SideMode.Single,
    order = data.mapToOrderUi(isHighlighted),
    prices = data.prices,
    marketWillOpenIn = null,
    pnl = data.pnl?.toPriceText(data.accountCurrency, showSign = false),
    isSwiped = getSubPositionKey(data) == selectedKey,
)

/**
 * The currency comes from the first position. The result is null whenever the sum is null.
 */
private fun getTotalPnlText(list: List<PositionData>): PriceTextUi? =
    list.sumPnl()?.toPriceText(list.firstOrNull()?.accountCurrency.orEmpty(), showSign = false)

/**
 * Returns null if any PnL is missing, so a partial total is never shown. For example, 2.5 and -1.0
 * give 1.5, while 2.5 and null give null.
 */
private fun List<PositionData>.sumPnl(): BigDecimal? =
    if (all { it.pnl != null }) sumOf { it.pnl?.orZero() ?: BigDecimal.ZERO }
    else null


private fun formatVolumeAndPrice(list: List<PositionData>): PositionPrices {
    val digits = list.firstOrNull()?.digits.orZero()
    3.toAmountFormat(digits = digits)
    val stakes = list.sumOf { it.tradeData.stake }

    // Stake-weighted average of the position prices
    val volume = list.fold(BigDecimal.ZERO) { acc, data ->
        val weight = data.tradeData.stake.toBigDecimal()
        // Example: prices 10 and 20 with stakes 1 and 3 give (10 + 60) / 4 = 17.5.
        acc + data.price * weight
    }.safeDivide(stakes.toBigDecimal())


    // The sign of the summed signed stake picks the quote: bid when it is zero or more, ask when
    // it is negative. The quote is read from the first position, and a missing one becomes zero.
    val price = if (list.getSignedStake() >= 0)
        list.firstOrNull()?.bidAsk?.bid.orZero() else // Single side is BUY
        list.firstOrNull()?.bidAsk?.ask.orZero()

    return PositionPrices(
        volume.toAmountFormat(digits = digits),
        price.toAmountFormat(digits = digits),
    )
}

private fun List<PositionData>.getSignedStake(): Long = sumOf { it.tradeData.getSignedStake() }

fun mapToPositionItem(
    list: List<PositionData>,
    key: String,
    subExpanded: Boolean,
    selectedKey: String?,
    isHighlighted: Boolean
): PositionItemUi.Main? {

    // A single position gets no sub rows and keeps its own take-profit and stop-loss flags. Groups
    // report neither flag and can be expanded.
    val isSinglePosition = list.size == 1

    val subPosList = if (isSinglePosition) emptyList() else
        list.map { mapToSubPositionItem(data = it, selectedKey = selectedKey, isHighlighted = isHighlighted) }

    val persistentSubPosList = subPosList.toImmutableList()

    // An empty list returns null. The sub list built above is empty in that case.
    val data = list.firstOrNull() ?: return null

    return PositionItemUi.Main(
        key = key,
        icon = data.iconUrls.getTradingIcon(),
        symbolName = data.tradeData.symbolName,
        positionId = data.positionId,
        type = if (isSinglePosition) SideMode.Single else SideMode.Multi(persistentSubPosList.all { it.order.side == persistentSubPosList.first().order.side }),
        hasTakeProfit = if (isSinglePosition) data.hasTakeProfit else false,
        hasStopLoss = if (isSinglePosition) data.hasStopLoss else false,
        order = list.mapToOrderUi(isHighlighted),
        prices = formatVolumeAndPrice(list),
        marketWillOpenIn = null,
        pnl = getTotalPnlText(list),
        isSwiped = key == selectedKey,
        isExpanded = if (isSinglePosition) false else subExpanded,
        subTradeItems = persistentSubPosList
    )
}
