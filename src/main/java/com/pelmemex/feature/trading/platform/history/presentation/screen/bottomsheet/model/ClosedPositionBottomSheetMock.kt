/*
 * Builds preview fixtures for the three visible variants of the closed position bottom sheet, all
 * on the same instrument and icon. Each fixture is a companion extension property whose getter
 * builds a new state on every access, so callers never share an instance. The variants differ in
 * the fields they carry. OpeningIn has only an open time. ClosingOut has a close time plus
 * take-profit, closing reason, profit and swap. Common has both the open and close times along
 * with the result fields.
 */
package com.pelmemex.feature.trading.platform.history.presentation.screen.bottomsheet.model

import ui.ValueWithUnit

import orders.OrderDetails

import resources.ResourceKey

import com.pelmemex.feature.trading.core.presentation.ui.TradingIconState
import com.pelmemex.feature.trading.platform.history.presentation.models.HistoryItemUi
import com.pelmemex.feature.trading.platform.history.presentation.models.TPnSLUi

import pnl.PnlValue

/**
 * Icon location shared by all three fixtures, so every preview renders the same image.
 */
private const val URL = "https://cdn.example/configs/instrument-icons/EURUSD.png"
/**
 * Instrument name reused by every fixture below.
 */
private const val EURUSD = "EURUSD"

/**
 * Opening-side fixture with no take-profit, close time, closing reason or profit values. Only the
 * open time is set, and its order step uses the opening unit key.
 */
val ClosedPositionBottomSheetState.Visible.OpeningIn.Companion.mock: ClosedPositionBottomSheetState.Visible.OpeningIn
    get() = ClosedPositionBottomSheetState.Visible.OpeningIn(
        positionId = "54532189",
        instrumentName = EURUSD,
        instrumentIcon = TradingIconState.SingleUrlIcon(iconUrl = URL),
        currentPrice = "1.55896",
        orderDetails = OrderDetails(
            volume = "0.13 lots",
            type = OrderDetails.OrderType.Limit,
            side = OrderDetails.Side.Sell,
        ),
        orderStep = ValueWithUnit("0.01", ResourceKey.openingInUnit),
        openDateTime = "4 Nov 22, 11:29:55",
    )

/**
 * Closing-side fixture that shows a result: closed by stop loss, profit in points and in USD, and
 * swap. It has no open time, and its order step uses the closing unit key.
 */
val ClosedPositionBottomSheetState.Visible.ClosingOut.Companion.mock: ClosedPositionBottomSheetState.Visible.ClosingOut
    get() = ClosedPositionBottomSheetState.Visible.ClosingOut(
        positionId = "54532181",
        instrumentName = EURUSD,
        instrumentIcon = TradingIconState.SingleUrlIcon(iconUrl = URL),
        currentPrice = "1.55894",
        orderDetails = OrderDetails(
            volume = "0.24 lots",
            type = OrderDetails.OrderType.Limit,
            side = OrderDetails.Side.Buy,
        ),
        orderStep = ValueWithUnit("0.01", ResourceKey.closingOutUnit),
        tp = "1.53510",
        closeDateTime = "4 Nov 22, 16:43:28",
        closedBy = HistoryItemUi.ClosedPositionUi.ClosedBy.StopLoss,
        pnl = PnlValue(sign = PnlValue.Sign.NEGATIVE, wholeValue = "-0", fractionalValue = ".0336"),
        tpSl = TPnSLUi(
            takeProfit = "1.53510",
            stopLoss = "1.60000",
            hasTakeProfit = false,
            hasStopLoss = true,
        ),
        pnlUsd = PnlValue(sign = PnlValue.Sign.NEGATIVE, wholeValue = "-298", fractionalValue = ".12", currency = "USD"),
        swap = "-12.28 USD",
    )

/**
 * Combined fixture carrying both timestamps. It is closed by take profit, and its order step uses
 * the common unit key.
 */
val ClosedPositionBottomSheetState.Visible.Common.Companion.mock: ClosedPositionBottomSheetState.Visible.Common
    get() = ClosedPositionBottomSheetState.Visible.Common(
        positionId = "54532188",
        instrumentName = EURUSD,
        instrumentIcon = TradingIconState.SingleUrlIcon(iconUrl = URL),
        currentPrice = "1.55897",
        orderDetails = OrderDetails(
            volume = "0.24 lots",
            type = OrderDetails.OrderType.Limit,
            side = OrderDetails.Side.Buy,
        ),
        orderStep = ValueWithUnit("0.01", ResourceKey.commonUnit),
        tp = "1.53512",
        openDateTime = "4 Nov 22, 11:29:55",
        closeDateTime = "4 Nov 22, 16:43:28",
        closedBy = HistoryItemUi.ClosedPositionUi.ClosedBy.TakeProfit,
        pnl = PnlValue(sign = PnlValue.Sign.NEGATIVE, wholeValue = "0", fractionalValue = ".0336"),
        tpSl = TPnSLUi(
            takeProfit = "1.53511",
            stopLoss = "1.60000",
            hasTakeProfit = false,
            hasStopLoss = true,
        ),
        pnlUsd = PnlValue(sign = PnlValue.Sign.NEGATIVE, wholeValue = "-298", fractionalValue = ".12", currency = "USD"),
        swap = "-12.28 USD",
    )
