/*
 * Handles the actions of a debug-menu UI kit library screen. Selecting a section and toggling
 * details change the view state, and opening a screen is sent out as a one-off effect. Back either
 * leaves through the router or moves the view state up to a parent section.
 */
package com.pelmemex.feature.debugmenu.impl.presentation.library

import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import unnamed.Back
import unnamed.FlowRouter
import unnamed.InitialStateFactory
import unnamed.ModelFactory
import unnamed.OpenScreen
import unnamed.OpenScreenEffect
import unnamed.SelectSection
import unnamed.ToggleDetails
import unnamed.UiKitLibraryAction
import unnamed.UiKitLibraryModel
import unnamed.UiKitLibraryViewState
import unnamed.UiKitSection

internal class UiKitLibraryViewModel(
    val navigator: FlowRouter,
) : SingleComponent<UiKitLibraryModel, UiKitLibraryViewState, UiKitLibraryAction>(
        ModelFactory(1),
        InitialStateFactory(9),
    ) {

    override suspend fun reduce(
        action: UiKitLibraryAction,
        model: UiKitLibraryModel,
        state: UiKitLibraryViewState,
    ) {
        when (action) {
            is SelectSection -> mutableState.update { it.copy(section = action.section) }
            ToggleDetails -> mutableState.update { it.copy(detailsVisible = !it.detailsVisible) }
            is OpenScreen -> send(OpenScreenEffect(action.screen))
            // The first section leaves the library; the others go back to their parent section.
            Back -> when (state.section.ordinal) {
                // Parents are picked by ordinal range. For example, ordinal 3 returns to Start and
                // ordinal 7 returns to Components. An ordinal above 15 matches no branch, so Back
                // leaves the state unchanged.
                0 -> navigator.back()
                in 1..4 -> mutableState.update { it.copy(section = UiKitSection.Start) }
                in 5..15 -> mutableState.update { it.copy(section = UiKitSection.Components) }
            }
        }
    }
}
