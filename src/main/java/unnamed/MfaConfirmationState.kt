package unnamed

import com.pelmemex.core.presentation.component.Component

/**
 * Model of the withdrawal MFA confirmation: the loaded page (null until loaded) and the id of the
 * withdrawal being confirmed.
 */
data class MfaConfirmationState(
    val page: MfaPage?,
    val confirmationId: String?,
) : Component.ModelState

/** A loaded confirmation page and the request that loaded it. */
data class MfaPage(val request: MfaPageRequest)

/** The query parameters a confirmation page was requested with, such as "theme". */
data class MfaPageRequest(val params: Map<String, String>)
