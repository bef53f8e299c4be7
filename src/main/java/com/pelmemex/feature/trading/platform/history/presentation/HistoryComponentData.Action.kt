/*
 * Defines the user actions the history screen component accepts. They sit in one sealed hierarchy,
 * so a handler can match them exhaustively.
 */
package com.pelmemex.feature.trading.platform.history.presentation

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.trading.platform.history.domain.model.DateRange

interface HistoryComponentData {

    sealed interface Action : Component.Action {

        /**
         * Actions raised from the closed position bottom sheet, grouped so a handler can treat
         * them together.
         */
        sealed interface ClosedPositionBottomSheet : HistoryComponentData.Action {
            data class OpenInstrument(val instrumentName: String) : ClosedPositionBottomSheet
            data object Close : ClosedPositionBottomSheet
        }

        data class ShowClosedPositionDetails(
            val positionId: String,
        ) : HistoryComponentData.Action

        /**
         * This is a plain class rather than a data class, so two instances holding the same range
         * are not equal.
         */
        class DateRangeChanged(
            val dateRange: DateRange,
        ) : HistoryComponentData.Action

        data object LoadNextPage : Action
        data object Retry : Action
    }
}
