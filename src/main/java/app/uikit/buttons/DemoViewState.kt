/*
 * Carries a title, the selected playground screen and a components-enabled flag as a
 * Component.ViewState, and its toString lists all three under the name ViewState.
 */
package app.uikit.buttons

import com.pelmemex.core.presentation.component.Component

data class DemoViewState(
    val title: String,
    val selectedScreen: PlaygroundScreen,
    val areComponentsEnabled: Boolean
) : Component.ViewState {
    override fun toString(): String =
        "ViewState(title=$title, selectedScreen=$selectedScreen, areComponentsEnabled=$areComponentsEnabled)"
}
