/*
 * Holds the history screen's display state: the paged history items, the current total PnL, the
 * chosen date range and the ranges on offer. CalendarSelection pairs a string-resource id with
 * readable from/to texts and optional millisecond bounds. Its companion turns a domain DateRange
 * into a selection and maps a selection back, keyed only on that id. The label is read during
 * composition and gives either a resource string for a preset or a formatted date span for the
 * custom range.
 */
package com.pelmemex.feature.trading.platform.history.presentation

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.components.PriceTextUi
import app.history.getHistoryItemDayDateFormatter
import app.history.historyLabelDateFormatter
import app.history.toReadableDate
import app.resources2.ResourceIds
import app.time.currentTimeMillis
import app.util3.DASH
import com.pelmemex.core.common.PaginationState
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.trading.platform.history.domain.model.DateRange
import com.pelmemex.feature.trading.platform.history.presentation.models.HistoryItemUi
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import kotlinx.collections.immutable.ImmutableList

/**
 * Implements Component.ViewState; calendarSelection is the active choice and calendarSelections is
 * the list of options.
 */
data class HistoryViewState(
    val itemsState: PaginationState<HistoryItemUi>,
    val currentTotalPnl: PriceTextUi,
    val calendarSelection: CalendarSelection,
    val calendarSelections: ImmutableList<CalendarSelection>,
) : Component.ViewState {

    /**
     * The id serves both as the string resource for the label and as the key that toDateRange maps
     * back to a DateRange, so each range needs its own id; the millisecond bounds default to null.
     */
    data class CalendarSelection(
        @StringRes val id: Int,
        val fromDate: String,
        val toDate: String,
        val fromDateMillis: Long? = null,
        val toDateMillis: Long? = null,
    ) {
        /**
         * True only when the id equals the custom resource id; label uses it to choose between
         * formatted dates and a resource string.
         */
        val isCustom: Boolean
            get() = id == ResourceIds.custom

        val label: String
            /**
             * A composable getter, since stringResource needs composition; a custom selection
             * shows the formatted start, an en dash, then the shifted end.
             */
            @Composable get() = if (isCustom) {
                buildString {
                    append(historyLabelDateFormatter.format(fromDateMillis))
                    append("\u2013")
                    // The end is moved back by one day less a millisecond before it is shown
                    append(historyLabelDateFormatter.format(toDateMillis?.minus(TimeUnit.DAYS.toMillis(1) - 1)))
                }
            } else {
                stringResource(id)
            }
        
        companion object {
            fun toCalendarSelection(
                range: DateRange,
                format: SimpleDateFormat = getHistoryItemDayDateFormatter,
            ): CalendarSelection {
                // For presets the shown end date is always the current time rather than
                // range.to(); only the start text comes from the range.
                val fromDate = range.from().toReadableDate(format)
                val toDate = currentTimeMillis.toReadableDate(format)
                // Each preset stores its start moved forward by one day less a millisecond, so a
                // from() of 0 gives 86,399,999, and takes its end from range.to(); Custom keeps
                // its bounds unchanged and shows a dash for a missing one.
                return when (range) {
                    is DateRange.Today -> CalendarSelection(
                        id = ResourceIds.today,
                        fromDate = fromDate,
                        toDate = toDate,
                        fromDateMillis = range.from() + (TimeUnit.DAYS.toMillis(1) - 1),
                        toDateMillis = range.to(),
                    )

                    is DateRange.CurrentWeek -> CalendarSelection(
                        id = ResourceIds.currentWeek,
                        fromDate = fromDate,
                        toDate = toDate,
                        fromDateMillis = range.from() + (TimeUnit.DAYS.toMillis(1) - 1),
                        toDateMillis = range.to(),
                    )

                    is DateRange.CurrentMonth -> CalendarSelection(
                        id = ResourceIds.currentMonth,
                        fromDate = fromDate,
                        toDate = toDate,
                        fromDateMillis = range.from() + (TimeUnit.DAYS.toMillis(1) - 1),
                        toDateMillis = range.to(),
                    )

                    is DateRange.ThreeMonths -> CalendarSelection(
                        id = ResourceIds.threeMonths,
                        fromDate = fromDate,
                        toDate = toDate,
                        fromDateMillis = range.from() + (TimeUnit.DAYS.toMillis(1) - 1),
                        toDateMillis = range.to(),
                    )

                    is DateRange.Custom -> CalendarSelection(
                        id = ResourceIds.custom,
                        fromDate = range.from?.toReadableDate(format) ?: String.DASH,
                        toDate = range.to?.toReadableDate(format) ?: String.DASH,
                        fromDateMillis = range.from,
                        toDateMillis = range.to,
                    )
                }
            }

            /**
             * Maps by id alone: preset ids return their case objects, so stored millis are
             * dropped, only custom carries its bounds back, and any unknown id falls back to
             * Today.
             */
            fun CalendarSelection.toDateRange(): DateRange = when (id) {
                ResourceIds.today -> DateRange.Today
                ResourceIds.currentWeek -> DateRange.CurrentWeek
                ResourceIds.currentMonth -> DateRange.CurrentMonth
                ResourceIds.threeMonths -> DateRange.ThreeMonths
                ResourceIds.custom -> DateRange.Custom(fromDateMillis, toDateMillis)
                else -> DateRange.Today
            }
        }
    }
}
