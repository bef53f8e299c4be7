/*
 * Maps closed trading positions into UI models for a history list, and formats the sizes, prices
 * and dates shown with them. toHistoryItems groups positions by the day of their close date. For
 * each day it emits a summary row, then one row per position built from mapToOrderUi, toTpSlUi,
 * formatPrices and formatDates. toPriceTextUi splits a formatted amount into a signed integer part
 * and a decimal part. toReadableDate formats epoch milliseconds.
 */
package app.history

import app.uikit.button.OrderSide
import app.components.PriceTextUi
import app.currency.Currency2
import app.format.toAmountFormat
import app.trading.ui.getTradingIcon
import app.trading.ui.toPriceText
import app.util3.BigDecimal_HUNDRED
import app.util3.DASH
import app.util3.EMPTY
import app.util3.safeDivide
import app.util3.toText
import com.pelmemex.feature.trading.core.domain.model.execution.DealReason
import com.pelmemex.feature.trading.platform.history.domain.model.ClosedPosition
import com.pelmemex.feature.trading.platform.history.presentation.models.HistoryItemUi
import com.pelmemex.feature.trading.platform.history.presentation.models.TPnSLUi
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlin.math.abs
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import trading.ui.OrderUi

// Shared formatter used as the default of toReadableDate.
private val readableDateFormatter = SimpleDateFormat("dd MMMM yyyy")

/**
 * Every read of this property builds a new SimpleDateFormat, so changing one caller's instance
 * does not affect another. historyLabelDateFormatter below is a single instance shared by all
 * readers.
 */
val getHistoryItemDayDateFormatter: SimpleDateFormat
    get() = SimpleDateFormat("dd MMMM yyyy")

val historyLabelDateFormatter: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy")

fun mapToOrderSizeString(
    trade: ClosedPosition,
    includeUoM: Boolean,
): String {
    val sb = StringBuilder()
    // abs drops the stake's sign because the side is shown separately in OrderUi. The absolute
    // stake is divided by BigDecimal_HUNDRED, then multiplied by the contract size only when the
    // unit of measure is appended, and by one otherwise.
    val size = (if (includeUoM) trade.contractSize else BigDecimal.ONE)
    sb.append(
        abs(trade.stake).toBigDecimal()
            .divide(BigDecimal_HUNDRED)
            .multiply(size)
            .toAmountFormat(
                shouldBeRounded = false,
                maxLength = 2,
                minFractionDigits = 2,
            ),
    )

    if (includeUoM) {
        sb.append(" " + trade.unitOfMeasure)
    }

    return sb.toString()
}

fun mapToOrderUi(
    trade: ClosedPosition,
    includeUoM: Boolean,
): OrderUi {
    val formattedSize = mapToOrderSizeString(trade, includeUoM)
    // OrderUi has no side for Close, so mapping such a position throws
    // NoWhenBranchMatchedException instead of returning.
    val side: OrderUi.Side = when (trade.orderSide) {
        OrderSide.Buy -> OrderUi.Side.BUY
        OrderSide.Sell -> OrderUi.Side.SELL
        OrderSide.Close -> throw NoWhenBranchMatchedException()
    }
    return OrderUi(side = side, size = formattedSize)
}

private fun getTakeProfitText(trade: ClosedPosition, digits: Int): String {
    return if (trade.takeProfit > BigDecimal.ZERO) trade.takeProfit.toAmountFormat(
        digits
    ) else String.DASH
}

private fun getStopLossText(trade: ClosedPosition, digits: Int): String {
    return if (trade.stopLoss > BigDecimal.ZERO) trade.stopLoss.toAmountFormat(
        digits
    ) else String.DASH
}

/**
 * A take-profit or stop-loss of zero or below counts as not set: its text is String.DASH and its
 * has-flag is false. Only positive values are formatted, using the position's own digits.
 */
private fun toTpSlUi(trade: ClosedPosition): TPnSLUi {
    return TPnSLUi(
        takeProfit = getTakeProfitText(trade, trade.digits),
        stopLoss = getStopLossText(trade, trade.digits),
        hasTakeProfit = (trade.takeProfit > BigDecimal.ZERO),
        hasStopLoss = (trade.stopLoss > BigDecimal.ZERO),
    )
}

private fun formatDates(trade: ClosedPosition): Pair<String, String> {
    val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")
    // A missing open date becomes an empty string, while the close date is always formatted.
    val openDate = trade.createDate?.let { dateFormatter.format(it) } ?: ""
    val closeDate = dateFormatter.format(trade.closeDate)
    return Pair(openDate, closeDate)
}

private fun formatPrices(trade: ClosedPosition): Pair<String, String> {
    // Any exception while formatting the open price falls back to the literal "0.00". The close
    // price has no fallback, so its exceptions propagate to the caller.
    val open = try {
        trade.price.toAmountFormat(trade.digits)
    } catch (e: Exception) {
        "0.00"
    }
    val close = trade.closePrice.toAmountFormat(trade.digits)
    return Pair(open, close)
}

fun BigDecimal.toPriceTextUi(
    tplusDays: String?,
): PriceTextUi {
    val formattedValue = Currency2.format(toDouble(), withGrouping = true)
    val dotPosition = formattedValue.indexOf('.')

    val sign: String
    val priceSign: PriceTextUi.PriceSign

    // A leading minus already carries the sign, so only non-negative values, zero included, get a
    // "+" prefix.
    if (formattedValue[0] == '-') {
        sign = String.EMPTY
        priceSign = PriceTextUi.PriceSign.NEGATIVE
    } else {
        sign = "+"
        priceSign = PriceTextUi.PriceSign.POSITIVE
    }

    // For example, "-1,234.56" has its dot at index 6, giving integer "-1,234" and decimal ".56".
    // "12" has no dot, so indexOf returns -1 and the result is "+12" with ".00".
    return if (dotPosition > 0 && dotPosition < formattedValue.length) {
        PriceTextUi(
            integer = sign + formattedValue.substring(0, dotPosition),
            decimal = formattedValue.substring(dotPosition, formattedValue.length),
            state = priceSign,
            currency = tplusDays ?: "",
        )
    } else {
        PriceTextUi(
            integer = sign + formattedValue,
            decimal = ".00",
            state = priceSign,
            currency = tplusDays ?: "",
        )
    }
}

fun List<ClosedPosition>.toHistoryItems(
    accountCcy: String,
    includeUoM: Boolean,
): ImmutableList<HistoryItemUi> {
    // groupBy keeps days in the order their key first appears in the input; they are not sorted.
    // The key is the close date's "dd MMMM yyyy" text.
    val groupedTrades = groupBy { it.closeDate.format(DateTimeFormatter.ofPattern("dd MMMM yyyy")) }

    val orderListItems = groupedTrades.flatMap { (date, tradesForDate) ->
        val netProfitText = if (tradesForDate.size > 1) {
            val netProfitForDate = tradesForDate.sumOf { it.profit }
            netProfitForDate.toPriceText(accountCcy)
        } else {
            null
        }

        // Each day emits its summary row first, then its positions in input order. year takes the
        // key's last four characters, and day takes everything before the space that precedes
        // them. For example, a 13-character key gives year from indexes 9 to 12 and day from
        // indexes 0 to 7.
        listOf(
            HistoryItemUi.DaySummaryUi(
                year = date.substring(date.length - 4, date.length),
                day = date.substring(0, date.length - 5),
                pnl = netProfitText,
            ),
        ) + tradesForDate.map { trade ->
            val (formattedOpenPrice, formattedClosePrice) = formatPrices(trade)
            val (openDate, closeDate) = formatDates(trade)

            HistoryItemUi.ClosedPositionUi(
                positionId = "${trade.positionId}",
                instrumentName = trade.instrumentName,
                openPrice = formattedOpenPrice,
                closePrice = formattedClosePrice,
                priceChange = trade.priceChange.toPriceText(
                    String.EMPTY,
                    trade.digits,
                    false
                ),
                order = mapToOrderUi(trade, includeUoM),
                tPnSL = toTpSlUi(trade),
                pnl = trade.profit.toPriceText(accountCcy),
                openDate = openDate,
                closeDate = closeDate,
                closedBy = when (trade.dealReason) {
                    // Only these four deal reasons say who closed the position, and a stop-out
                    // also carries the position's margin level. Every other reason maps to null.
                    DealReason.ExternalClient -> HistoryItemUi.ClosedPositionUi.ClosedBy.User
                    DealReason.SL -> HistoryItemUi.ClosedPositionUi.ClosedBy.StopLoss
                    DealReason.TP -> HistoryItemUi.ClosedPositionUi.ClosedBy.TakeProfit
                    DealReason.SO -> HistoryItemUi.ClosedPositionUi.ClosedBy.StopOut(
                        trade.marginLevel
                    )


                    else -> null
                },
                commission = trade.commission.safeDivide(BigDecimal_HUNDRED).toText(accountCcy),
                swap = trade.swap.safeDivide(BigDecimal_HUNDRED).toText(accountCcy),
                tradingIcon = trade.iconUrls.getTradingIcon(),
            )
        }
    }

    return orderListItems.toImmutableList()
}

/**
 * The receiver is in milliseconds since the epoch. A SimpleDateFormat uses its own time zone and
 * locale, which are the JVM defaults unless set elsewhere.
 */
fun Long.toReadableDate(
    formatter: SimpleDateFormat = readableDateFormatter,
): String {
    val date = Date(this)
    return formatter.format(date)
}
