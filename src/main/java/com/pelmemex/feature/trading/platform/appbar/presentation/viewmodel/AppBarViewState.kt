/*
 * Defines the app bar's immutable view state. By default it is loading, has no portfolio, timer or
 * open sheet, and lists three segments in the order quotes, trades, history. The trades counter
 * starts empty. AppBarViewState is an alias for the same type.
 */
package com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel

import app.segmentcontrol.SegmentListUi
import app.segmentcontrol.toSegmentList
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.survey.mivifen.presentation.ui.RetestingTimerUi
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.PlatformAccountPortfolio

data class ViewState(
    val isLoading: Boolean = true,
    val isRetestingBottomSheetShown: Boolean = false,
    val retestingTimer: RetestingTimerUi? = null,
    val portfolio: PlatformAccountPortfolio? = null,
    val tradingSegmentList: SegmentListUi<TradingSegment> = listOf(
        "quotes" to TradingSegment.Quotes,
        "trades" to TradingSegment.Trades(tradesCounter = null),
        "history" to TradingSegment.History
    ).toSegmentList(),
): Component.ViewState

typealias AppBarViewState = ViewState
