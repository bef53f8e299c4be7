package survey.retest.mapping

import com.pelmemex.core.presentation.component.Component

/**
 * The trading app bar keeps all its state in its view state; the model carries none.
 */
object AppBarModelState : Component.ModelState
