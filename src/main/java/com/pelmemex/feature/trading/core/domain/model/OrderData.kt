/*
 * Wraps an Order with instrument precision, contract details and quotes, and derives absolute
 * stop-loss and take-profit prices from the order's relative point offsets. The public getters
 * pick a helper by order type, each helper picks a direction by order side, and the value is
 * recomputed on every access.
 */
package com.pelmemex.feature.trading.core.domain.model

import app.bidask.BidAskSymbol
import app.bidask.InstrumentIconUrl
import app.uikit.button.OrderSide
import app.util3.BigDecimal_ONE_TENTH
import com.pelmemex.feature.trading.core.domain.model.trades_list.Order
import java.math.BigDecimal

data class OrderData(
	val order: Order,
	val digits: Int,
	val contractSize: BigDecimal,
	val unitOfMeasure: String,
	val spread: Int?,
	val bidAsk: BidAskSymbol,
	val iconUrls: List<InstrumentIconUrl> = emptyList(),
) {

	/**
	 * Limit orders offset from limitPrice: a Buy puts stop loss below it, a Sell above, and a
	 * non-positive point count means none. One point is BigDecimal_ONE_TENTH raised to digits, so
	 * if that is 0.1 with digits 5, 200 points on a Buy at 1.10000 gives 1.09800.
	 */
	private fun getStopLossForLimit(): BigDecimal? = when (order.tradeData.orderSide) {
		OrderSide.Buy -> if (order.relativeStopLossInPoints > 0L) order.limitPrice
			.subtract(
				order.relativeStopLossInPoints.toBigDecimal() * BigDecimal_ONE_TENTH.pow(
					digits
				)
			) else null

		OrderSide.Sell -> if (order.relativeStopLossInPoints > 0L) order.limitPrice
			.add(
				order.relativeStopLossInPoints.toBigDecimal() * BigDecimal_ONE_TENTH.pow(
					digits
				)
			) else null

		// A Close side yields null in every helper.
		OrderSide.Close -> null
	}

	/**
	 * Same rule as the limit case, but offset from stopPrice.
	 */
	private fun getStopLossForStop(): BigDecimal? = when (order.tradeData.orderSide) {
		OrderSide.Buy -> if (order.relativeStopLossInPoints > 0L) order.stopPrice
			.subtract(
				order.relativeStopLossInPoints.toBigDecimal() * BigDecimal_ONE_TENTH.pow(
					digits
				)
			) else null

		OrderSide.Sell -> if (order.relativeStopLossInPoints > 0L) order.stopPrice
			.add(
				order.relativeStopLossInPoints.toBigDecimal() * BigDecimal_ONE_TENTH.pow(
					digits
				)
			) else null

		OrderSide.Close -> null
	}

	/**
	 * Take profit mirrors stop loss: above the limit price for Buy, below it for Sell.
	 */
	private fun getTakeProfitForLimit(): BigDecimal? = when (order.tradeData.orderSide) {
		OrderSide.Buy -> if (order.relativeTakeProfitInPoints > 0L) order.limitPrice
			.add(
				order.relativeTakeProfitInPoints.toBigDecimal() * BigDecimal_ONE_TENTH.pow(
					digits
				)
			) else null

		OrderSide.Sell -> if (order.relativeTakeProfitInPoints > 0L) order.limitPrice
			.subtract(
				order.relativeTakeProfitInPoints.toBigDecimal() * BigDecimal_ONE_TENTH.pow(
					digits
				)
			) else null

		OrderSide.Close -> null
	}

	private fun getTakeProfitForStop(): BigDecimal? = when (order.tradeData.orderSide) {
		OrderSide.Buy -> if (order.relativeTakeProfitInPoints > 0L) order.stopPrice
			.add(
				order.relativeTakeProfitInPoints.toBigDecimal() * BigDecimal_ONE_TENTH.pow(
					digits
				)
			) else null

		OrderSide.Sell -> if (order.relativeTakeProfitInPoints > 0L) order.stopPrice
			.subtract(
				order.relativeTakeProfitInPoints.toBigDecimal() * BigDecimal_ONE_TENTH.pow(
					digits
				)
			) else null

		OrderSide.Close -> null
	}

	val stopLoss: BigDecimal?
		get() = when (order.orderType) {
			// Market orders never report stop loss or take profit here, whatever the relative
			// points.
			OrderType.Market -> null
			OrderType.Limit -> getStopLossForLimit()
			OrderType.Stop -> getStopLossForStop()
		}

	val takeProfit: BigDecimal?
		get() = when (order.orderType) {
			OrderType.Market -> null
			OrderType.Limit -> getTakeProfitForLimit()
			OrderType.Stop -> getTakeProfitForStop()
		}
}
