package unnamed

/**
 * Starts configuring the widget with this id.
 */
data class InitAction(val widgetId: Int) : ConfigureIntent {
    /** The newer withdrawal details step's start (it loads the user's country). */
    companion object : WithdrawalDetailsAction
}
