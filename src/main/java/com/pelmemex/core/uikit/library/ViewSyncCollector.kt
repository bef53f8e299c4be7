/*
 * Maps each emitted model to a fresh view state through the view model's setView. The title comes
 * from the selected screen, and the screen and enabled flag are copied across.
 */
package com.pelmemex.core.uikit.library

import kotlinx.coroutines.flow.FlowCollector
import app.uikit.buttons.DemoModelState
import app.uikit.buttons.DemoViewState

internal class ViewSyncCollector(private val viewModel: UiKitLibraryScreenViewModel) :
    FlowCollector<DemoModelState> {
    override suspend fun emit(value: DemoModelState) {
        viewModel.setView { buildView(value, this) }
    }

    private fun buildView(model: DemoModelState, view: DemoViewState): DemoViewState {
        val attrs = DemoViewState(
            model.selectedScreen.title,
            model.selectedScreen,
            model.showEnabled
        )
        return attrs
    }
}
