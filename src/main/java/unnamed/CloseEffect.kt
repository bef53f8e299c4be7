package unnamed

import com.pelmemex.core.presentation.component.Component

/**
 * Effect that closes the current screen.
 */
object CloseEffect : Component.Event
