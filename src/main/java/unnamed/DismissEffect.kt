package unnamed

import com.pelmemex.core.presentation.component.Component

/**
 * Effect that closes the widget configure screen without placing the widget.
 */
object DismissEffect : Component.Event
