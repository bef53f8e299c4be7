package unnamed

import com.pelmemex.core.presentation.component.Component

/**
 * What the withdrawal MFA confirmation page shows.
 */
data class MfaViewState(val status: MfaState) : Component.ViewState
