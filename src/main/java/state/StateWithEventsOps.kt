package state

import com.pelmemex.core.presentation.StateWithEvents

/** The state with [event] added to its pending events. */
operator fun <T, E> StateWithEvents<T, E>.plus(event: E): T = copyWithEvents(events + event)

/** The state with [event] removed from its pending events. */
operator fun <T, E> StateWithEvents<T, E>.minus(event: E): T = copyWithEvents(events - event)
