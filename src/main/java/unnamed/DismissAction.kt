package unnamed

/**
 * Leaves the configure screen without placing the widget.
 */
object DismissAction : ConfigureIntent, DepositAction
