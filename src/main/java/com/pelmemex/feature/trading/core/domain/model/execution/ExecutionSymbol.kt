/*
 * Turns one execution event, paired with the instrument it concerns, into a notification string,
 * or null when no message applies. The message method first works out a size multiplier and a
 * preformatted stake from the symbol and the units setting. It then branches on the account type.
 * MT5 accounts are driven by the deal's entry and action, and all other accounts by the execution
 * type. Sizes are scaled by the multiplier and divided by BigDecimal_TEN_THOUSAND on the MT5 path
 * and by BigDecimal_HUNDRED elsewhere. Prices go through formatMessage, and every text is a
 * ResourceProvider string filled with formatted arguments.
 */
package com.pelmemex.feature.trading.core.domain.model.execution

import app.trading3.AccountType
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.feature.trading.core.domain.model.OrderType
import com.pelmemex.feature.trading.core.domain.model.trades_list.TimeInForce
import com.pelmemex.feature.trading.core.domain.model.trades_list.TradesList
import app.format.toAmountFormat
import app.uikit.button.OrderSide
import app.bidask.Symbol
import app.util3.BigDecimal_HUNDRED as bigDecimal_HUNDRED
import app.util3.BigDecimal_TEN_THOUSAND as bigDecimal_TEN_THOUSAND
import app.util3.orZero
import app.util3.safeDivide
import app.resources2.ResourceIds
import app.util.isTrue
import java.math.BigDecimal

/**
 * Pairs an execution event with its symbol. When the symbol is null, sizes use a multiplier of
 * one, no unit suffix is ever added, and prices fall back to the default digit arguments in
 * formatMessage.
 */
data class ExecutionSymbol(
    val event: ExecutionEvent,
    val symbol: Symbol?
) {
    /**
     * Returns the notification text for the event. A null platform takes the non-MT5 branch, just
     * like any non-MT5 account type. positions is only read for non-MT5 Filled closes, to find the
     * position the closed one came from. Every branch that matches no case returns null.
     */
    fun message(
        resourceProvider: ResourceProvider,
        positions: TradesList,
        platform: AccountType?,
        isTradingSizeInUnits: Boolean,
    ): String? {
        val unitOfMeasure = symbol?.unitOfMeasure
        // Multiplier for every size shown. It is the symbol's contract size only when sizes are
        // shown in units, and one otherwise. Example: contract size 1000 with units on and an
        // order stake of 50 gives 50 * 1000 / 100 = 500 on the non-MT5 path.
        val contractSize = when {
            symbol != null -> {
                symbol.contractSize.takeIf { isTradingSizeInUnits } ?: BigDecimal.ONE
            }
            else -> BigDecimal.ONE
        }
        // Preformatted stake of the event's position, read only by the non-MT5 Filled close and
        // open messages. Example: stake 250 with multiplier 1 gives 250 / 100 = 2.5, which is
        // passed to toAmountFormat.
        val safeStake = StringBuilder().apply {
            if (event.position != null) {
                append(
                    BigDecimal.valueOf(event.position.tradeData.stake).multiply(contractSize).safeDivide(
                    bigDecimal_HUNDRED
                    ).toAmountFormat(false)
                )
            }
            // The unit suffix is appended even without a position, so safeStake can hold just a
            // space and the unit.
            if (isTradingSizeInUnits && unitOfMeasure != null) {
                append(" ")
                append(unitOfMeasure)
            }
        }.toString()

        // Only AccountType.Mt5Type uses deal data; everything else, including null, goes by
        // executionType.
        return when (platform) {
            is AccountType.Mt5Type -> {
                // Every MT5 branch needs both a position and a deal. Without them, or for an entry
                // these conditions do not cover, the result is null.
                when {
                    // In and InOut entries are reported as openings. The size shown is the deal
                    // volume, not the position stake, divided by the ten-thousand constant.
                    // Example: volume 25000 with multiplier 1 gives 2.5.
                    event.position != null && event.deal != null && (event.deal.entry == DealEntry.In || event.deal.entry == DealEntry.InOut) -> { //opened position (in)
                        // Only Buy and Sell deal actions produce text; any other action returns
                        // null.
                        when (event.deal.action) {
                            DealAction.Buy -> resourceProvider.getString(ResourceIds.positionOpenedBuy,
                                BigDecimal.valueOf(event.deal.volume).multiply(contractSize).safeDivide(
                                    bigDecimal_TEN_THOUSAND
                                ).toAmountFormat(false)
                                    .let {
                                        // Adds the same unit suffix as safeStake, so the deal size
                                        // reads like the other sizes.
                                        buildString {
                                            append(it)
                                            if (isTradingSizeInUnits && unitOfMeasure != null) {
                                                append(" $unitOfMeasure")
                                            }
                                        }
                                    },
                                event.position.tradeData.symbolName,
                                event.deal.price.formatMessage()
                            )
                            DealAction.Sell -> resourceProvider.getString(ResourceIds.positionOpenedSell,
                                BigDecimal.valueOf(event.deal.volume).multiply(contractSize).safeDivide(
                                    bigDecimal_TEN_THOUSAND
                                ).toAmountFormat(false).let {
                                    buildString {
                                        append(it)
                                        if (isTradingSizeInUnits && unitOfMeasure != null) {
                                            append(" $unitOfMeasure")
                                        }
                                    }
                                },
                                event.position.tradeData.symbolName,
                                event.deal.price.formatMessage()
                            )
                            else -> null
                        }
                    }
                    // An Out deal that leaves a positive stake on the position is reported as a
                    // partial close. The deal's symbol falls back to an empty string when it is
                    // null.
                    event.position != null && event.deal != null && event.deal.entry == DealEntry.Out && (event.position.tradeData.stake) > 0 -> { //partial close of position (out)
                        // The second size is the position stake plus the deal volume. Example:
                        // stake 30000 and volume 20000 with multiplier 1 give 20000 / 10000 = 2
                        // and 50000 / 10000 = 5.
                        resourceProvider.getString(
                            ResourceIds.positionPartiallyClosed,
                            event.position.positionId.orZero(),
                            BigDecimal.valueOf(event.deal.volume).multiply(contractSize).safeDivide(
                                bigDecimal_TEN_THOUSAND
                            ).toAmountFormat(false).let {
                                buildString {
                                    append(it)
                                    if (isTradingSizeInUnits && unitOfMeasure != null) {
                                        append(" $unitOfMeasure")
                                    }
                                }
                            },
                            BigDecimal.valueOf(event.position.tradeData.stake + event.deal.volume).multiply(contractSize).safeDivide(
                                bigDecimal_TEN_THOUSAND
                            ).toAmountFormat(false).let {
                                buildString {
                                    append(it)
                                    if (isTradingSizeInUnits && unitOfMeasure != null) {
                                        append(" $unitOfMeasure")
                                    }
                                }
                            },
                            (event.deal.symbol ?: ""),
                            event.deal.price.formatMessage()
                        )
                    }
                    // A stake of exactly zero after an Out deal is a full close. A negative stake
                    // matches neither Out branch and yields null.
                    event.position != null && event.deal != null && event.deal.entry == DealEntry.Out && event.position.tradeData.stake == 0L -> { //full close of position (out)
                        resourceProvider.getString(
                            ResourceIds.positionClosed,
                            event.position.positionId.orZero(),
                            BigDecimal.valueOf(event.deal.volume).multiply(contractSize).safeDivide(
                                bigDecimal_TEN_THOUSAND
                            ).toAmountFormat(false).let {
                                buildString {
                                    append(it)
                                    if (isTradingSizeInUnits && unitOfMeasure != null) {
                                        append(" $unitOfMeasure")
                                    }
                                }
                            },
                            (event.deal.symbol ?: ""),
                            event.deal.price.formatMessage()
                        )
                    }
                    else -> null
                }
            }
            else -> {
                val positionComment = event.position?.tradeData?.comment
                val orderComment = event.order.tradeData.comment
                when {
                    // Any event whose position comment or order comment contains "from" produces
                    // no message. The match is case-sensitive, and the check runs before
                    // executionType is looked at.
                    positionComment?.contains("from").isTrue()
                            || orderComment?.contains("from").isTrue()-> null
                    else -> {
                        // This when is used as a value and has no else branch, so each
                        // ExecutionType constant needs a branch here.
                        when (event.executionType) {
                            ExecutionType.Accepted -> {
                                when {
                                    // An accepted event that carries a position is only reported
                                    // when its stop loss or take profit is above zero. Both checks
                                    // give the same modified text, so their order does not change
                                    // the result.
                                    event.position != null -> {
                                        when {
                                            event.position.stopLoss > BigDecimal.ZERO -> {
                                                resourceProvider.getString(
                                                    ResourceIds.positionModified,
                                                    event.position.positionId.orZero()
                                                )
                                            }
                                            event.position.takeProfit > BigDecimal.ZERO -> {
                                                resourceProvider.getString(
                                                    ResourceIds.positionModified,
                                                    event.position.positionId.orZero()
                                                )
                                            }
                                            else -> null
                                        }
                                    }
                                    else -> {
                                        // An accepted event with no position is a new order. The
                                        // order type and side go in through toString, and the
                                        // order stake is divided by the hundred constant.
                                        resourceProvider.getString(
                                            ResourceIds.orderPlaced,
                                            event.order.orderType.toString(),
                                            event.order.tradeData.orderSide.toString(),
                                            BigDecimal.valueOf(event.order.tradeData.stake).multiply(contractSize).safeDivide(
                                                bigDecimal_HUNDRED
                                            ).toAmountFormat(false).let {
                                                buildString {
                                                    append(it)
                                                    if (isTradingSizeInUnits && unitOfMeasure != null) {
                                                        append(" $unitOfMeasure")
                                                    }
                                                }
                                            },
                                            event.order.tradeData.symbolName,
                                            when (event.order.orderType) {
                                                // Only limit and stop orders get a price argument. A
                                                // null limit or stop price still gives an empty
                                                // string through formatMessage.
                                                OrderType.Limit -> event.order.limitPrice.formatMessage()
                                                OrderType.Stop -> event.order.stopPrice.formatMessage()
                                                else -> ""
                                            }
                                        )
                                    }
                                }
                            }
                            ExecutionType.Filled -> {
                                when {
                                    // A Filled event whose position has a close time above zero
                                    // counts as a close. Any other Filled event, including one
                                    // with no position, is treated as an opening.
                                    event.position != null && event.position.tradeData.closeTimeInSeconds > 0 -> {
                                        // A comment such as "to #42" gives the parent id 42.
                                        // removePrefix leaves other comments unchanged, so
                                        // toLongOrNull then fails and the lookup uses only the
                                        // position's own id.
                                        val parentId = positionComment?.removePrefix("to #")?.toLongOrNull()
                                        // Takes the first entry in positionList whose id equals
                                        // either the event position's id or the parent id. When
                                        // both appear, list order decides which one is used.
                                        val parent = positions.positionList.firstOrNull { it.positionId == event.position.positionId || (parentId != null && it.positionId == parentId) }
                                        // A found position with a different stake makes this a
                                        // partial close: the event stake is the closed size and
                                        // the found stake is the second size. Example: stakes 100
                                        // and 300 give 1 and 3. No match, or equal stakes, gives
                                        // the full-close text with safeStake.
                                        if (parent?.tradeData?.stake != null && parent.tradeData.stake != event.position.tradeData.stake) {
                                            resourceProvider.getString(
                                                ResourceIds.positionPartiallyClosed,
                                                event.position.positionId.orZero(),
                                                BigDecimal.valueOf(event.position.tradeData.stake).multiply(contractSize).safeDivide(
                                                    bigDecimal_HUNDRED
                                                ).toAmountFormat(false).let {
                                                    buildString {
                                                        append(it)
                                                        if (isTradingSizeInUnits && unitOfMeasure != null) {
                                                            append(" $unitOfMeasure")
                                                        }
                                                    }
                                                },
                                                BigDecimal.valueOf(parent.tradeData.stake).multiply(contractSize).safeDivide(
                                                    bigDecimal_HUNDRED
                                                ).toAmountFormat(false).let {
                                                    buildString {
                                                        append(it)
                                                        if (isTradingSizeInUnits && unitOfMeasure != null) {
                                                            append(" $unitOfMeasure")
                                                        }
                                                    }
                                                },
                                                event.position.tradeData.symbolName,
                                                event.position.closePrice.formatMessage()
                                            )
                                        } else {
                                            // The full-close text reuses safeStake, which already
                                            // carries the unit suffix.
                                            resourceProvider.getString(
                                                ResourceIds.positionClosed,
                                                event.position.positionId.orZero(),
                                                safeStake,
                                                event.position.tradeData.symbolName,
                                                event.position.closePrice.formatMessage()
                                            )
                                        }
                                    }
                                    else -> {
                                        // For openings, the side comes from the position. A
                                        // missing position, or a side other than Buy or Sell,
                                        // returns null. The price shown is the position's price,
                                        // not its close price.
                                        when (event.position?.tradeData?.orderSide) {
                                            OrderSide.Buy -> {
                                                resourceProvider.getString(
                                                    ResourceIds.positionOpenedBuy,
                                                    safeStake,
                                                    event.position.tradeData.symbolName,
                                                    event.position.price.formatMessage()
                                                )
                                            }
                                            OrderSide.Sell -> {
                                                resourceProvider.getString(
                                                    ResourceIds.positionOpenedSell,
                                                    safeStake,
                                                    event.position.tradeData.symbolName,
                                                    event.position.price.formatMessage()
                                                )
                                            }
                                            else -> null
                                        }
                                    }
                                }
                            }
                            // With a position attached, a cancellation is reported as a change to
                            // that position. Otherwise the order is reported as cancelled by its
                            // id.
                            ExecutionType.Cancelled -> {
                                when {
                                    event.position != null -> {
                                        resourceProvider.getString(
                                            ResourceIds.positionModified,
                                            event.position.positionId.orZero()
                                        )
                                    }
                                    else -> {
                                        resourceProvider.getString(
                                            ResourceIds.orderCancelled,
                                            event.order.orderId.orZero()
                                        )
                                    }
                                }
                            }
                            // The checks run in order: position stop loss, position take profit,
                            // then the order's relative stop loss and take profit in points. The
                            // first positive value decides between the position text and the order
                            // text, and all zero gives null.
                            ExecutionType.Replaced -> {
                                when {
                                    event.position != null && event.position.stopLoss > BigDecimal.ZERO -> {
                                        resourceProvider.getString(
                                            ResourceIds.positionModified,
                                            event.position.positionId.orZero()
                                        )
                                    }
                                    event.position != null && event.position.takeProfit > BigDecimal.ZERO -> {
                                        resourceProvider.getString(
                                            ResourceIds.positionModified,
                                            event.position.positionId.orZero()
                                        )
                                    }
                                    event.order.relativeStopLossInPoints > 0 -> {
                                        resourceProvider.getString(
                                            ResourceIds.orderModified,
                                            event.order.orderId.orZero()
                                        )
                                    }
                                    event.order.relativeTakeProfitInPoints > 0 -> {
                                        resourceProvider.getString(
                                            ResourceIds.orderModified,
                                            event.order.orderId.orZero()
                                        )
                                    }
                                    else -> null
                                }
                            }
                            // The expired text puts the localized time-in-force name before the
                            // order id.
                            ExecutionType.Expired -> {
                                resourceProvider.getString(
                                    ResourceIds.orderExpired,
                                    when (event.order.timeInForce) {
                                        // This inner when has no else branch, so each TimeInForce
                                        // value needs a matching resource here.
                                        TimeInForce.GoodTillCancel -> resourceProvider.getString(ResourceIds.goodTillCancel)
                                        TimeInForce.GoodTillDate -> resourceProvider.getString(ResourceIds.goodTillDate)
                                        TimeInForce.ImmediateOrCancel -> resourceProvider.getString(ResourceIds.immediateOrCancel)
                                    },
                                    event.order.orderId.orZero()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Formats a price with the symbol's digits, or returns an empty string when there is no price.
    private fun BigDecimal?.formatMessage(): String {
        // Without a symbol, the two digit arguments fall back to different defaults, 0 and 4.
        return this?.toAmountFormat(
            false,
            symbol?.digits ?: 0,
            symbol?.digits ?: 4
        ).orEmpty()
    }
}
