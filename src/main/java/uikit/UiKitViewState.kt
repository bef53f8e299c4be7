package uikit

import com.pelmemex.core.presentation.component.Component

/** The page shown and whether the components are drawn enabled. */
data class UiKitViewState(
    val selectedScreen: UiKitScreen,
    val showEnabled: Boolean,
) : Component.ViewState
