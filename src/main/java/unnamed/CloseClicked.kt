package unnamed

/**
 * The user tapped the screen's close button.
 */
object CloseClicked : DepositMethodsIntent, StoriesSlidesAction
