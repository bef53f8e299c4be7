/*
 * Builds the fixed list of date-range choices for the history screen from the four presets plus an
 * empty custom entry.
 */
package com.pelmemex.feature.trading.platform.history.presentation.models

import app.history.getHistoryItemDayDateFormatter
import app.resources2.ResourceIds
import app.util3.DASH
import com.pelmemex.feature.trading.platform.history.domain.model.DateRange
import com.pelmemex.feature.trading.platform.history.presentation.HistoryViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Converts each preset through toCalendarSelection with one shared day formatter, then appends a
 * custom entry whose dates show as dashes and whose millisecond bounds are left null.
 */
internal fun getCalendarSelections(): ImmutableList<HistoryViewState.CalendarSelection> {
    val formatter = getHistoryItemDayDateFormatter
    return persistentListOf(
        HistoryViewState.CalendarSelection.toCalendarSelection(DateRange.Today, formatter),
        HistoryViewState.CalendarSelection.toCalendarSelection(DateRange.CurrentWeek, formatter),
        HistoryViewState.CalendarSelection.toCalendarSelection(DateRange.CurrentMonth, formatter),
        HistoryViewState.CalendarSelection.toCalendarSelection(DateRange.ThreeMonths, formatter),
        HistoryViewState.CalendarSelection(
            id = ResourceIds.custom,
            fromDate = String.DASH,
            toDate = String.DASH,
        )
    )
}
