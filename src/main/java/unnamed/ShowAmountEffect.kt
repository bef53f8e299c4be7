package unnamed

import com.pelmemex.core.presentation.component.Component

/** One-shot effect: the screen shows [message] at the amount; [code] is the number the form sends with it. */
data class ShowAmountEffect(val message: String, val code: Int) : Component.Event
