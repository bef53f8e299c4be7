package unnamed

/**
 * Sets the widget's title.
 */
data class SetTitleAction(val title: String?) : ConfigureIntent
