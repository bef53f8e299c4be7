package unnamed

import com.pelmemex.core.presentation.component.Component

/**
 * Sent once the MFA code is accepted: the code and the id of the confirmed withdrawal.
 */
data class MfaEffect(val code: String, val confirmationId: String?) : Component.Event
