package com.pelmemex.shared.stories.presentation.carousel.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import unnamed.StoriesCarouselHidden
import unnamed.StoriesCarouselItems
import unnamed.StoriesCarouselLoaded
import unnamed.StoriesCarouselLoading
import unnamed.StoriesCarouselState
import unnamed.StoriesCarouselViewState
import unnamed.StoryPreview
import unnamed.StrategySubscription

// The strip's first state, its view of each state, and the changes that StoriesCarouselViewModel hands its values to
// (SingleComponent shows the view of each state).

/** Hidden until the setting says that the strip shows. */
val InitialState: StoriesCarouselState = StoriesCarouselLoading(false)

/** The strip shows the loaded stories while it is enabled and has any. */
class Reducer : SingleComponent.ViewReducer<StoriesCarouselState, StoriesCarouselViewState> {
    override fun reduce(state: StoriesCarouselState): StoriesCarouselViewState =
        if (state is StoriesCarouselLoaded && state.isEnabled && state.stories.isNotEmpty()) StoriesCarouselItems(state.stories) else StoriesCarouselHidden
}

/** The setting: whether the strip shows. */
fun StoriesCarouselViewModel.update(isEnabled: Boolean) = mutableState.update {
    when (it) {
        is StoriesCarouselLoading -> it.copy(isEnabled = isEnabled)
        is StoriesCarouselLoaded -> it.copy(isEnabled = isEnabled)
    }
}

/** The stories' list (each change of it). */
fun StoriesCarouselViewModel.update(stories: List<StrategySubscription>) =
    mutableState.update { StoriesCarouselLoaded(stories.filterIsInstance<StoryPreview>(), it.isEnabled) }
