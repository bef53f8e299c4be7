package unnamed

import com.pelmemex.core.presentation.component.Component

/**
 * Effect sent when the widget configure screen has its portfolios to show.
 */
object ContentReadyEffect : Component.Event
