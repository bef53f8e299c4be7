package unnamed

/**
 * One-shot effect: the screen shows [message] as an error.
 */
data class ShowErrorEffect(val message: String?)
