/*
 * Holds the selected playground screen and an enabled flag as a Component.ModelState, and its
 * toString prints both fields.
 */
package app.uikit.buttons

import com.pelmemex.core.presentation.component.Component

data class DemoModelState(
    val selectedScreen: PlaygroundScreen,
    val showEnabled: Boolean
) : Component.ModelState {
    override fun toString(): String =
        "ModelState(selectedScreen=$selectedScreen, showEnabled=$showEnabled)"
}
