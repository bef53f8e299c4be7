package app.calendar.ui

import android.content.Context
import android.widget.ArrayAdapter

/**
 * The calendar view options (day, week, ...) as plain text rows of the given layout.
 */
class CalendarSpinnerAdapter(context: Context, resource: Int) : ArrayAdapter<String>(context, resource)
