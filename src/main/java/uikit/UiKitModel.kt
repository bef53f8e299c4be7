package uikit

import com.pelmemex.core.presentation.component.Component

/** The UI-kit library keeps no model of its own: everything it shows is in [UiKitViewState]. */
object UiKitModel : Component.ModelState
