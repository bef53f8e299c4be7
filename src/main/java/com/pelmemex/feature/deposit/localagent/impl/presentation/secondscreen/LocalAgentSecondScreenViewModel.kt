/*
 * Drives a screen that loads agent data once at start, keeps it in SecondScreenState and turns
 * that state into a ScreenState for display through stateMapper. User actions all pass through
 * handleEvent. Share builds a plain-text chooser from the mapped ContentState items, next opens
 * the third screen with those items and the agent info, and close exits the router. ShareRequested
 * instead emits a ShareEffect on newEvents for the view to handle. The share and next paths do
 * nothing unless the mapped state is a ContentState.
 */
package com.pelmemex.feature.deposit.localagent.impl.presentation.secondscreen

import android.content.Intent
import com.pelmemex.feature.deposit.localagent.impl.R
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AgentInfo
import unnamed.AgentSource
import unnamed.AppRouter
import unnamed.CloseClicked
import unnamed.ContentState
import unnamed.DataLoaded
import unnamed.EffectChannel
import app.localagent.secondscreen.LocalAgentThirdScreenFragment
import unnamed.NextClicked
import unnamed.ScreenState
import unnamed.SecondScreenAction
import unnamed.SecondScreenState
import unnamed.ShareClicked
import unnamed.ShareEffect
import unnamed.ShareRequested
import unnamed.StateMapper
import app.viewmodel2.ViewModelScope

public class LocalAgentSecondScreenViewModel(
    public val agentSource: AgentSource,
    public val navigator: AppRouter,
    public val stateMapper: StateMapper,
    coroutineScope: ViewModelScope,
    info: AgentInfo,
) : FxViewModel<ScreenState, SecondScreenState, SecondScreenAction>(
        coroutineScope = coroutineScope,
        initialState = { SecondScreenState(info) }
    ) {
    // Channel bound to coroutineScope that carries one-off effects such as ShareEffect, which are
    // not kept in state.
    public val newEvents: EffectChannel<Any> = EffectChannel(coroutineScope)

    init {
        coroutineScope.launch {
            // The fetch runs after construction, and its result is routed back through handleEvent
            // as DataLoaded, so every state change goes through the same when.
            handleEvent(DataLoaded(data = agentSource.getData()))
        }
    }

    override fun reduce(state: SecondScreenState): ScreenState = stateMapper.map(state)

    override suspend fun handleEvent(event: SecondScreenAction) {
        when (event) {
            is DataLoaded -> state.update {
                it.copy(data = event.data)
            }

            is ShareRequested -> {
                val shareEffect = ShareEffect(text = event.text)
                newEvents.send(shareEffect)
            }
            ShareClicked -> {
                // Each item becomes "title\nvalue". The method returns without navigating when the
                // mapped state is not ContentState, items is null, or the list is empty.
                val data = (stateMapper.map(state.value) as? ContentState)?.items?.map {
                    "${it.title}\n${it.value}"
                }?.takeIf { it.isNotEmpty() } ?: return
                // The list is not empty here, so reduce does not throw
                val text = data.reduce { acc, line -> "$acc\n$line" }
                val titleRes = R.string.data_agents_share_title
                // The chooser intent is built only when the screen is opened, using the context
                // supplied then to resolve the title string.
                navigator.router.navigateTo(
                    ActivityScreen("Share") { context ->
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, text),
                            context.getString(titleRes)
                        )
                    }
                )
            }
            NextClicked -> {
                // The items are copied into a list for the fragment. Nothing happens if the state
                // is not ContentState or info is null.
                val detailsScreenItems = (stateMapper.map(state.value) as? ContentState)?.items?.toList() ?: return
                val localAgentData = state.value.info ?: return
                navigator.router.navigateTo(
                    FragmentScreen("LocalAgentThirdScreen") {
                        LocalAgentThirdScreenFragment.newInstance(localAgentData, detailsScreenItems)
                    }
                )
            }

            CloseClicked -> {
                navigator.router.exit()
            }
        }
    }
}
