package unnamed

/**
 * Sets the widget's colour, an ARGB value.
 */
data class SetColorAction(val color: Int?) : ConfigureIntent
