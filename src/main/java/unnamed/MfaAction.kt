package unnamed

import com.pelmemex.core.presentation.component.Component

/**
 * What the withdrawal MFA confirmation page asks its view model to do.
 */
sealed interface MfaAction : Component.Action {
    /** The page was restored from a saved state and loads again. */
    object Init : MfaAction
    object ThemeChanged : MfaAction
    object Close : MfaAction
    object Retry : MfaAction
    object Support : MfaAction
    object Home : MfaAction

    /** The user entered the MFA [code]. */
    data class Confirm(val code: String) : MfaAction
}
