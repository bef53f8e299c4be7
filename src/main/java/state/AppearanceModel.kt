package state

import com.pelmemex.core.presentation.component.Component

/** The appearance menu keeps no model of its own: what it shows lives in its view. */
object AppearanceModel : Component.ModelState
