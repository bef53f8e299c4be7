package com.pelmemex.direct.ui.main.localAgent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.LocalAgentFirstScreenViewModel
import firstscreen.LocalAgentFirstScreenContent

/**
 * The local agent's first screen, as app.localagent.secondscreen.LocalAgentFirstScreenFragment shows
 * it: the view model of the hosting Hilt fragment, which reads the provider from its arguments.
 */
@Composable
internal fun FlexLocalAgentFirstScreen(viewModel: LocalAgentFirstScreenViewModel = viewModel()) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    LocalAgentFirstScreenContent(
        state = state,
        onAction = { action -> viewModel.action(action) }
    )
}
