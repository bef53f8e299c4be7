/*
 * Maps one pending order into either a detailed screen model or a list row. Both outputs use the
 * same private helpers: one pair decides whether stop-loss and take-profit count as set, and one
 * formats the entry price next to the current quote for the order's side. No state is shared
 * between calls.
 */
package mapper

import android.content.res.Resources
import app.uikit.button.OrderSide
import app.datetime.createLocalDateTimeFromMillis
import app.format.toAmountFormat
import app.resources2.ResourceIds
import app.trading.ui.getTradingIcon
import app.trading.ui.mapToOrderUi
import app.util3.DASH
import app.util3.orZero
import com.pelmemex.feature.trading.core.domain.model.OrderData
import com.pelmemex.feature.trading.core.domain.model.OrderType
import com.pelmemex.feature.trading.platform.trades.presentation.screen.component.details.PendingOrderDetailsUi
import com.pelmemex.shared.trading.presentation.ui.TradeDetail
import pendingorder.PendingOrderItemModel
import pricing.PositionPrices
import java.time.format.DateTimeFormatter

fun mapToPendingOrderDetails(
    data: OrderData,
    resources: Resources,
    isHighlighted: Boolean
): PendingOrderDetailsUi.Shown {
    // Formatters are created on each call: the full pattern with seconds is for the creation time
    // and the short one is for the expiration text.
    val dateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")
    val dateTimeFormatterShort = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")

    return PendingOrderDetailsUi.Shown(
        orderId = data.order.orderId,
        symbolName = data.bidAsk.symbol,
        order = data.mapToOrderUi(isHighlighted),
        hasTakeProfit = data.hasTakeProfit(),
        hasStopLoss = data.hasStopLoss(),
        orderIdText = "#${data.order.orderId}",
        executeAtPrice = TradeDetail.TextTradeDetail(data.formatPrices().from),
        dateTime = data.order.tradeData.createTimeInSeconds?.let {
            // The stored time is in seconds and is scaled to milliseconds, so 90 becomes 90000. A
            // missing creation time gives an empty string.
            dateTimeFormatter.format(createLocalDateTimeFromMillis(it.toInt() * 1000L))
        }.orEmpty(),
        expirationUntil = data.order.expirationTimeInSeconds?.let {
            // This is left null when the order has no expiration time, so no detail is built for
            // it.
            TradeDetail.TextTradeDetail(
                resources.getString(
                    ResourceIds.expirationUntil,
                    dateTimeFormatterShort.format(createLocalDateTimeFromMillis(it.toInt() * 1000L))
                )
            )
        },
        stopLoss = if (data.hasStopLoss()) TradeDetail.TextTradeDetail(
            data.stopLoss?.toAmountFormat(data.digits.orZero()).orEmpty()
        ) else TradeDetail.NoneTradeDetail(String.DASH),
        takeProfit = if (data.hasTakeProfit()) TradeDetail.TextTradeDetail(
            data.takeProfit?.toAmountFormat(data.digits.orZero()).orEmpty()
        ) else TradeDetail.NoneTradeDetail(String.DASH),
    )
}

fun mapToPendingOrderItem(data: OrderData, isHighlighted: Boolean): PendingOrderItemModel =
    PendingOrderItemModel(
        orderId = data.order.orderId,
        key = data.getKey(),
        icon = data.iconUrls.getTradingIcon(),
        symbolName = data.bidAsk.symbol,
        hasTakeProfit = data.hasTakeProfit(),
        hasStopLoss = data.hasStopLoss(),
        order = data.mapToOrderUi(isHighlighted),
        prices = data.formatPrices()
    )

/**
 * Market orders never count as having a stop-loss. For other types, only a positive relative
 * distance in points counts, so zero means none.
 */
private fun OrderData.hasStopLoss(): Boolean =
    order.orderType != OrderType.Market && order.relativeStopLossInPoints > 0

private fun OrderData.hasTakeProfit(): Boolean =
    order.orderType != OrderType.Market && order.relativeTakeProfitInPoints > 0

/**
 * The "pendingOrder" prefix keeps these keys apart from the "openPosition" and "openSubPosition"
 * keys built for positions.
 */
private fun OrderData.getKey(): String = "pendingOrder" + order.orderId

private fun OrderData.formatPrices(): PositionPrices {

    // A Buy is compared with the ask and a Sell with the bid. Any other side gives null, which
    // leaves the current-price text empty.
    val priceBidAsk = when (order.tradeData.orderSide) {
        OrderSide.Buy -> bidAsk.ask
        OrderSide.Sell -> bidAsk.bid
        else -> null
    }

    // The entry price depends on the order type. This `when` has no else branch, so a new
    // OrderType needs its own branch here.
    val from: Number = when (order.orderType) {
        OrderType.Limit -> order.limitPrice
        OrderType.Stop -> order.stopPrice
        OrderType.Market -> 0.0
    }

    return PositionPrices(
        from.toAmountFormat(digits, false),
        priceBidAsk?.toAmountFormat(digits, false).orEmpty(),
    )
}
