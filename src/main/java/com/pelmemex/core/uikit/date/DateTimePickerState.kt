/*
 * Models a date-time picker as either hidden or visible with an optional, possibly null, selected
 * date.
 */
package com.pelmemex.core.uikit.date

import androidx.compose.runtime.Immutable
import java.time.LocalDateTime

@Immutable
sealed interface DateTimePickerState {
    data object Hidden : DateTimePickerState
    data class Visible(val selectedDate: LocalDateTime?) : DateTimePickerState
}
