/*
 * Drives the UI kit playground screen. Actions are reduced into a model that holds the selected
 * screen and an enabled flag, and a collector started in init mirrors each model change into the
 * view state. Back navigation climbs a two-level hierarchy: from a component page it goes to
 * Components, and from Components, Snackbars or Colours it goes to Start. The screen is left only
 * when back is pressed on Start. Snackbar requests pass straight through as events and do not
 * touch the model.
 */
package com.pelmemex.core.uikit.library

import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.presentation.component.SingleComponent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.uikit.buttons.DemoModelState
import app.uikit.buttons.DemoViewState
import app.uikit.buttons.PlaygroundScreen

@HiltViewModel
class UiKitLibraryScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : SingleComponent<DemoModelState, DemoViewState, UiKitLibraryScreenAction>(
    savedStateHandle = savedStateHandle,
    initialModel = {
        DemoModelState(
            PlaygroundScreen.Start, true
        )
    },
    initialView = { DemoViewState("", PlaygroundScreen.Start, true) }
) {

    init {
        // Keep the view state in sync with every model change
        scope.launch {
            modelState.collect(ViewSyncCollector(this@UiKitLibraryScreenViewModel))
        }
    }

    override suspend fun reduce(
        action: UiKitLibraryScreenAction,
        model: DemoModelState,
        view: DemoViewState,
    ) {
        when (action) {
            // Example: on Chips, back sets Components, a second back sets Start, and a third emits
            // NavigateBack.
            UiKitLibraryScreenAction.OnBackClicked -> when (model.selectedScreen) {
                PlaygroundScreen.Start -> event(UiKitLibraryScreenEvent.NavigateBack)

                PlaygroundScreen.Components,
                PlaygroundScreen.Snackbars,
                PlaygroundScreen.Colours -> setModel { model.copy(selectedScreen = PlaygroundScreen.Start) }

                PlaygroundScreen.Buttons,
                PlaygroundScreen.Checkboxes,
                PlaygroundScreen.Chips,
                PlaygroundScreen.StepperList,
                PlaygroundScreen.RadioButton,
                PlaygroundScreen.Swipeables,
                PlaygroundScreen.TextFields,
                PlaygroundScreen.TopAppBars,
                PlaygroundScreen.SegmentedControl,
                PlaygroundScreen.Text -> setModel { model.copy(selectedScreen = PlaygroundScreen.Components) }
            }

            // Flips showEnabled on each press, so two presses restore the previous value.
            UiKitLibraryScreenAction.OnShowDisabledFilterClicked -> {
                setModel(model.copy(showEnabled = model.showEnabled.not()))
            }

            is UiKitLibraryScreenAction.OnCategoryClicked -> {
               setModel { model.copy(selectedScreen = action.uiKitScreen) }
            }

            is UiKitLibraryScreenAction.OnShowSnackbarClicked -> event(
                UiKitLibraryScreenEvent.showSnackbar(snackbarType = action.snackbarType)
            )
        }
    }
}
