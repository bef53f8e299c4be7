/*
 * Defines the UI kit library screen's contract: the user actions the view model reduces, and the
 * one-off events it emits, here only a request to show a snackbar of a given type.
 */
package com.pelmemex.feature.debugmenu.presentation.library

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.snackbar.FxSnackbarType
import uikit.UiKitScreen

interface UiKitLibrary {

    sealed interface Action: Component.Action {
        data class CategoryClick(val screen: UiKitScreen): Action
        data class ShowSnackbarClick(val snackbarType: FxSnackbarType): Action
        data object BackClick: Action
        data object ShowDisabledFilterClick: Action
    }

    sealed interface Event: Component.Event {
        data class ShowSnackbar(val snackbarType: FxSnackbarType): Event
    }
}
