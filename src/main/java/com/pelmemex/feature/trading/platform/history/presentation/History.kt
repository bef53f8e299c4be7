/*
 * Actions the history screen's component handles. Some carry user intents, such as retrying,
 * paging further, picking a date range or opening a position's instrument. Others push updates in
 * from data sources: trading status, pagination state, the PnL total and newly closed positions.
 * Each action carries only the payload its handler needs.
 */
package com.pelmemex.feature.trading.platform.history.presentation

import com.pelmemex.core.common.PaginationState
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.trading.platform.history.domain.model.ClosedPosition
import com.pelmemex.feature.trading.platform.history.domain.model.DateRange
import com.pelmemex.feature.trading.platform.history.presentation.models.HistoryItemUi
import com.pelmemex.shared.trading.domain.model.TradingStatus
import java.math.BigDecimal

interface History {

    sealed interface Action : Component.Action {

        data object Retry : Action

        data object LoadNextPage : Action

        /**
         * This is a plain class, so two ChangeDateRange actions with the same range are still
         * unequal by identity. The data classes below compare by their payload instead.
         */
        class ChangeDateRange(
            val dateRange: DateRange,
        ) : Action

        data class OpenInstrument(
            val closedPosition: HistoryItemUi.ClosedPositionUi,
        ) : Action

        class TradingStatusChanged(
            val tradingStatus: TradingStatus,
        ) : Action

        class PaginationUpdated(
            val paginationState: PaginationState<ClosedPosition>,
        ) : Action

        class PnlChanged(
            val pnl: BigDecimal,
        ) : Action

        data class AddNewItem(
            val closedPosition: ClosedPosition,
        ) : Action
    }
}
