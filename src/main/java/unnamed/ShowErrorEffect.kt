package unnamed

import com.pelmemex.core.presentation.component.Component

/**
 * One-shot effect: the screen shows [message] as an error, or hides it when [isShown] is false (the Pagsmile payout
 * forms pass the flag first; the Pix form also passes itself, which is not kept).
 */
data class ShowErrorEffect(val message: String?, val isShown: Boolean = true) : Component.Event {
    constructor(isShown: Boolean, message: String?) : this(message, isShown)
    constructor(isShown: Boolean, source: Any?, message: String?) : this(message, isShown)
}
