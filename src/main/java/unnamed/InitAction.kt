package unnamed

/**
 * Starts configuring the widget with this id.
 */
data class InitAction(val widgetId: Int) : ConfigureIntent
