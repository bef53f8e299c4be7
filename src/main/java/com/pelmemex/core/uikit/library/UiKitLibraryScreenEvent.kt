/*
 * One-off events that the view model emits for the screen to handle: leaving the screen, or
 * showing a snackbar of the requested type.
 */
package com.pelmemex.core.uikit.library

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.snackbar.FxSnackbarType

sealed interface UiKitLibraryScreenEvent : Component.Event {
    data object NavigateBack : UiKitLibraryScreenEvent
    data class showSnackbar(val snackbarType: FxSnackbarType) : UiKitLibraryScreenEvent
}
