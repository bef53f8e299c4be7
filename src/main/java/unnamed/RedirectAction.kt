package unnamed

/**
 * What the payment redirect screen does with the intent it got.
 */
sealed interface RedirectAction

/** Nothing to open: the screen closes. */
data object Finish : RedirectAction

/** The payment flow came back with a result: the main screen takes over. */
data object OpenMain : RedirectAction

/** Opens the payment provider's page at [url]. */
data class OpenRedirect(val url: String) : RedirectAction
