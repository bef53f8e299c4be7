package com.pelmemex.shared.stories.presentation.slides.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import unnamed.ContentErrorOccurred
import unnamed.LoadedSlide
import unnamed.LoadingSlide
import unnamed.SlideContent
import unnamed.SlideLoadFailed
import unnamed.SlidePlaying
import unnamed.SlideReaction
import unnamed.SlideTimeElapsed
import unnamed.StoriesSlidesState
import unnamed.StoriesSlidesViewState
import unnamed.StoryLoadError
import unnamed.StoryLoadResult
import unnamed.StoryLoaded
import unnamed.StoryPreview
import unnamed.StrategySubscription

// The slides' first state, their view of each state, and the changes that StoriesSlidesViewModel hands its values to
// (SingleComponent shows the view of each state).

val InitialState = StoriesSlidesState()
val InitialViewState = StoriesSlidesViewState(LoadingSlide, null, false, false, null)

/** The slide with its place in the story ("2/3") and its reaction, and the page to open. */
class Reducer : SingleComponent.ViewReducer<StoriesSlidesState, StoriesSlidesViewState> {
    override fun reduce(state: StoriesSlidesState): StoriesSlidesViewState {
        val loaded = state.content as? LoadedSlide
        val reaction = loaded?.let { state.reactions[it.slide.id] }
        val position = loaded?.let { "${it.story.slides.indexOf(it.slide) + 1}/${it.story.slides.size}" }
        return StoriesSlidesViewState(state.content, position, reaction?.isLiked == true, reaction?.isDisliked == true, state.browserUrl)
    }
}

/** The kept likes and dislikes. */
fun StoriesSlidesViewModel.update(reactions: Map<String, SlideReaction>) = mutableState.update { it.copy(reactions = reactions) }

/** The stories' list, which the slides move along. */
fun StoriesSlidesViewModel.update(stories: List<StrategySubscription>) =
    mutableState.update { it.copy(stories = stories.filterIsInstance<StoryPreview>()) }

/** A story that failed to load is told as a content error. */
fun StoriesSlidesViewModel.update(content: SlideContent) {
    if (content == SlideLoadFailed) dispatch(ContentErrorOccurred)
}

/** A story's load: its slide [StoryLoaded.slideId] (else its first), or the failure that offers Retry. */
fun StoriesSlidesViewModel.update(result: StoryLoadResult) = mutableState.update { state ->
    when (result) {
        is StoryLoaded -> {
            val slides = result.story.slides
            val slide = slides.firstOrNull { it.id == result.slideId } ?: slides.firstOrNull()
            state.copy(content = slide?.let { LoadedSlide(it, result.story) } ?: SlideLoadFailed)
        }
        StoryLoadError -> state.copy(content = SlideLoadFailed)
    }
}

/** The slide's timer: after [duration] ms the slides move on, unless another slide or timer has come since. */
suspend fun StoriesSlidesViewModel.update(duration: Long) {
    val slideId = (currentState().content as? LoadedSlide)?.slide?.id ?: return
    val playing = SlidePlaying(slideId)
    mutableState.update { it.copy(playback = playing) }
    delay(duration)
    val now = currentState()
    if (now.playback === playing && (now.content as? LoadedSlide)?.slide?.id == slideId) dispatch(SlideTimeElapsed)
}
