/*
 * User actions that the library screen's view model reduces: going back, toggling the disabled
 * filter, opening a playground category, and requesting a snackbar of a given type.
 */
package com.pelmemex.core.uikit.library

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.snackbar.FxSnackbarType
import app.uikit.buttons.PlaygroundScreen

sealed interface UiKitLibraryScreenAction : Component.Action {
    data object OnBackClicked : UiKitLibraryScreenAction
    data object OnShowDisabledFilterClicked : UiKitLibraryScreenAction
    data class OnCategoryClicked(val uiKitScreen: PlaygroundScreen) : UiKitLibraryScreenAction
    data class OnShowSnackbarClicked(val snackbarType: FxSnackbarType) : UiKitLibraryScreenAction
}
