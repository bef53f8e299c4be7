/*
 * Drives a debug screen that browses UI kit demo screens, keeping a view state with the selected
 * screen and a show-enabled flag. Each action is reduced in one place. Category clicks and the
 * filter toggle rewrite the view state through pure copy functions in the companion. Snackbar
 * clicks emit a one-off event. Back clicks walk a fixed screen hierarchy, and only back from the
 * start screen leaves, by calling the router.
 */
package com.pelmemex.feature.debugmenu.presentation.library

import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.presentation.component.SingleComponent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import uikit.UiKitModel
import uikit.UiKitScreen
import uikit.UiKitViewState

@HiltViewModel
class UiKitLibraryViewModel @Inject constructor(
    private val router: UiKitLibraryRouter,
    savedStateHandle: SavedStateHandle,
) : SingleComponent<UiKitModel, UiKitViewState, UiKitLibrary.Action>(
    savedStateHandle,
    ::initialModel,
    ::initialView,
) {

    /**
     * Back handling reads the selected screen from the view state passed in here, so it acts on
     * the screen shown when the click arrived.
     */
    override suspend fun reduce(
        action: UiKitLibrary.Action,
        model: UiKitModel,
        view: UiKitViewState
    ) {
        when (action) {
            UiKitLibrary.Action.BackClick -> handleScreenSelected(view.selectedScreen)
            is UiKitLibrary.Action.CategoryClick -> setView { selectCategoryScreen(action, this) }
            UiKitLibrary.Action.ShowDisabledFilterClick -> setView { toggleShowEnabled(this) }
            is UiKitLibrary.Action.ShowSnackbarClick -> event(
                event = UiKitLibrary.Event.ShowSnackbar(
                    snackbarType = action.snackbarType
                )
            )
        }
    }

    /**
     * Maps the current screen to its parent: individual component demos go to Components, while
     * Components, Colours and Snackbars go to Start. For example, back on Chips shows Components,
     * back again shows Start, and a third back calls router.navigateBack().
     */
    private fun handleScreenSelected(selectedScreen: UiKitScreen) {
        when (selectedScreen) {
            UiKitScreen.Buttons -> setView(::selectComponentsScreen)
            UiKitScreen.Checkboxes -> setView(::selectComponentsScreen)
            UiKitScreen.Chips -> setView(::selectComponentsScreen)
            UiKitScreen.Colours -> setView(::selectStartScreen)
            UiKitScreen.Components -> setView(::selectStartScreen)
            UiKitScreen.RadioButton -> setView(::selectComponentsScreen)
            UiKitScreen.Snackbars -> setView(::selectStartScreen)
            UiKitScreen.StepperList -> setView(::selectComponentsScreen)
            UiKitScreen.Start -> router.navigateBack()
            UiKitScreen.Swipeables -> setView(::selectComponentsScreen)
            UiKitScreen.Text -> setView(::selectComponentsScreen)
            UiKitScreen.TextFields -> setView(::selectComponentsScreen)
            UiKitScreen.TopAppBars -> setView(::selectComponentsScreen)
            UiKitScreen.SegmentedControl -> setView(::selectComponentsScreen)
        }
    }

    private companion object {
        fun initialModel(handle: SavedStateHandle): UiKitModel = UiKitModel
        /**
         * Every visit begins on Start with showEnabled true.
         */
        fun initialView(handle: SavedStateHandle) = UiKitViewState(
            selectedScreen = UiKitScreen.Start,
            showEnabled = true,
        )

        fun selectStartScreen(viewState: UiKitViewState) =
            viewState.copy(
                selectedScreen = UiKitScreen.Start
            )

        fun selectComponentsScreen(viewState: UiKitViewState) =
            viewState.copy(
                selectedScreen = UiKitScreen.Components
            )

        fun selectCategoryScreen(
            action: UiKitLibrary.Action.CategoryClick,
            viewState: UiKitViewState
        ) =
            viewState.copy(
                selectedScreen = action.screen
            )

        /**
         * Flips showEnabled, so each ShowDisabledFilterClick alternates it: from the initial true,
         * one click gives false.
         */
        fun toggleShowEnabled(viewState: UiKitViewState) =
            viewState.copy(
                showEnabled = !viewState.showEnabled
            )

    }
}
