/*
 * Holds the debug menu's model state, keeping the deeplink TTL and passcode time as Long numbers.
 */
package debugmenu

import com.pelmemex.core.presentation.component.Component

data class WebModelState(
    val isEnabled: Boolean,
    val selectedUrl: String,
    val deeplinkTtl: Long,
    val passcodeTimeSeconds: Long
) : Component.ModelState {

    /**
     * Labels the output ModelState, not WebModelState.
     */
    override fun toString(): String =
        "ModelState(isEnabled=$isEnabled, selectedUrl=$selectedUrl, deeplinkTtl=$deeplinkTtl, " +
            "passcodeTimeSeconds=$passcodeTimeSeconds)"
}
