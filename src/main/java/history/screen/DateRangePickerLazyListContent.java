/*
 * Function object that serves as lazy list content for the date range screen. It captures the
 * items, the picker state, a coroutine scope, the navigator, and mutable start and end date states
 * when it is created. When invoked with a LazyListScope, it delegates everything to
 * SelectDateRangeKt.buildDateChips.
 */
package history.screen;

import config.RemoteConfigDefaults;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.CoroutineScope;

public final class DateRangePickerLazyListContent implements Function1 {

    public final DateRangePickerState dateRangePickerState;

    public final CoroutineScope coroutineScope;

    public final ImmutableList items;

    public final RemoteConfigDefaults navigator;

    public final MutableState selectedStartDate;

    public final MutableState selectedEndDate;

    public DateRangePickerLazyListContent(ImmutableList items, DateRangePickerState dateRangePickerState, CoroutineScope coroutineScope, RemoteConfigDefaults navigator, MutableState selectedStartDate, MutableState selectedEndDate) {
        super();
        this.items = items;
        this.dateRangePickerState = dateRangePickerState;
        this.coroutineScope = coroutineScope;
        this.navigator = navigator;
        this.selectedStartDate = selectedStartDate;
        this.selectedEndDate = selectedEndDate;
    }

    @Override
    public final Object invoke(Object lazyListScope) {
        // The raw argument is cast to LazyListScope, so any other type throws ClassCastException;
        // the value buildDateChips returns is passed back unchanged.
        return SelectDateRangeKt.buildDateChips(items, dateRangePickerState, coroutineScope, navigator, selectedStartDate, selectedEndDate, (LazyListScope) lazyListScope);
    }
}
