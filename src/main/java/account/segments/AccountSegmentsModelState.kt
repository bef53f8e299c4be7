package account.segments

import com.pelmemex.core.presentation.component.Component

/**
 * The account top sheet keeps all its state in AccountSegmentsViewState; the model carries none.
 */
object AccountSegmentsModelState : Component.ModelState
