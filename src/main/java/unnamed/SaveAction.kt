package unnamed

/**
 * Saves the selection and places the widget.
 */
object SaveAction : ConfigureIntent
