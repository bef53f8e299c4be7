package state

import com.pelmemex.core.presentation.component.Component

/**
 * The notifications screen keeps everything in its view state, so the model holds nothing.
 */
class InAppNotificationsModel : Component.ModelState
