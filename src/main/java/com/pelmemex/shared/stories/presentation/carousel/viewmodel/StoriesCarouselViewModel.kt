/*
 * Pushes config values, the output of the created strategy flow and its own state flow into
 * update, and handles story clicks. A click dispatches an open effect for the story id, then emits
 * a click event that says whether that story was already viewed.
 */
package com.pelmemex.shared.stories.presentation.carousel.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.BalanceSource
import unnamed.CarouselConfig
import unnamed.EventBus
import unnamed.OpenStoryEffect
import unnamed.ScreenArgs
import unnamed.StoriesCarouselAction
import unnamed.StoriesCarouselLoaded
import unnamed.StoriesCarouselState
import unnamed.StoriesCarouselViewState
import unnamed.StoryClickedEvent
import unnamed.StrategyUseCaseFactory
import unnamed.TradingUseCase

class StoriesCarouselViewModel(
    strategyUseCaseFactory: StrategyUseCaseFactory,
    private val router: TradingUseCase,
    private val eventBus: EventBus,
    config: CarouselConfig,
    private val args: ScreenArgs,
    balanceSource: BalanceSource,
) : SingleComponent<StoriesCarouselState, StoriesCarouselViewState, StoriesCarouselAction>(
    InitialState,
    Reducer(),
) {

    /**
     * All three flows run in viewModelScope, so collection stops with the view model; null config
     * values are dropped before they reach update.
     */
    init {
        config.flow
            .filterNotNull()
            .onEach { update(it) }
            .launchIn(viewModelScope)

        strategyUseCaseFactory.create(args)
            .onEach { update(it) }
            .launchIn(viewModelScope)

        // Each state this component emits is passed back into update.
        stateFlow
            .onEach { update(it) }
            .launchIn(viewModelScope)

        attach(balanceSource)
    }

    override suspend fun process(
        action: StoriesCarouselAction,
        state: StoriesCarouselState,
        viewState: StoriesCarouselViewState,
    ) {
        // Every action is handled the same way, and only its storyId is read.
        val id = action.storyId

        // The open effect goes out before the lookup below, so it is sent even when stories aren't
        // loaded or the id isn't among them.
        dispatch(OpenStoryEffect(id))

        // The click event needs both a StoriesCarouselLoaded state and a story with the same id.
        // If either is missing, the method returns without emitting anything.
        val items = (currentState() as? StoriesCarouselLoaded)?.stories ?: return
        items.firstOrNull { it.id == id }
            ?.let { eventBus.sink.emit(StoryClickedEvent(it.isViewed, id)) }
    }
}
