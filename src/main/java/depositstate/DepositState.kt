package depositstate

import com.pelmemex.core.presentation.component.Component

/**
 * Model of the transaction decline screen: it keeps nothing, everything shown lives in the view
 * state.
 */
object DepositState : Component.ModelState
