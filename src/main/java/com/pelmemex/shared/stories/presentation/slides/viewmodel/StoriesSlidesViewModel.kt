/*
 * Runs a story player. Its state holds the current story id, slide id and content, which is either
 * LoadingSlide or a LoadedSlide. Timer, tap, swipe and button actions become slide or story moves,
 * reactions, link opening or closing, and each step is reported on the event bus. loadStory is the
 * only place that fetches content: it cancels the previous load, marks the content as loading and
 * launches the provider. Moves go through story.slides first and then to a neighbour in
 * state.stories. Single-story mode, or running off either end of the list, closes the player.
 */
package com.pelmemex.shared.stories.presentation.slides.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BalanceSource
import unnamed.BrowserClosed
import unnamed.CategorySource
import unnamed.CloseClicked
import unnamed.CloseStoriesEffect
import unnamed.ContentErrorOccurred
import unnamed.DeepLink
import unnamed.DepositConfig
import unnamed.DislikeClicked
import unnamed.EventBus
import unnamed.InitialPlayback
import unnamed.Injector
import unnamed.LikeClicked
import unnamed.LoadedSlide
import unnamed.LoadingSlide
import unnamed.NextClicked
import unnamed.OpenStory
import unnamed.PreviousClicked
import unnamed.RetryClicked
import unnamed.ScreenArgs
import unnamed.Slide
import unnamed.SlideButtonClicked
import unnamed.SlideButtonClickedEvent
import unnamed.SlideChangedEvent
import unnamed.SlideDislikedEvent
import unnamed.SlideLikedEvent
import unnamed.SlideLinkClicked
import unnamed.SlideReaction
import unnamed.SlideShown
import unnamed.SlideShownEvent
import unnamed.SlideTimeElapsed
import unnamed.SlideUndislikedEvent
import unnamed.SlideUnlikedEvent
import unnamed.StartSlideTimer
import unnamed.StoriesSlidesAction
import unnamed.StoriesSlidesState
import unnamed.StoriesSlidesViewState
import unnamed.StoryChangedEvent
import unnamed.StoryClosedEvent
import unnamed.StoryErrorEvent
import unnamed.StoryErrorType
import unnamed.StoryNavigationSource
import unnamed.StoryPreview
import unnamed.StrategyUseCaseFactory
import unnamed.SwipedDown
import unnamed.SwipedNext
import unnamed.SwipedPrevious
import unnamed.TradingUseCase
import app.viewmodel2.ViewModelScope
import unnamed.ViewStateReset

class StoriesSlidesViewModel(
    strategyUseCaseFactory: StrategyUseCaseFactory,
    private val router: TradingUseCase,
    private val storyProvider: Injector,
    private val storyRepository: CategorySource,
    storyJsParser: CategorySource,
    private val depositConfig: DepositConfig,
    private val eventBus: EventBus,
    private val deepLinkHandler: BalanceSource,
    private val appScope: ViewModelScope,
    private val args: ScreenArgs,
    private val autoAdvanceEnabled: Boolean,
) : SingleComponent<StoriesSlidesState, StoriesSlidesViewState, StoriesSlidesAction>(
    InitialState,
    Reducer(),
) {

    /**
     * Holds the running load, so that the next loadStory can cancel it before starting its own.
     */
    var loadJob: Job? = null

    init {
        storyJsParser.source.state
            .onEach { update(it) }
            .launchIn(viewModelScope)

        strategyUseCaseFactory.create(args)
            .filterNotNull()
            .onEach { update(it) }
            .launchIn(viewModelScope)

        stateFlow
            .onEach { update(it) }
            .launchIn(viewModelScope)

        // Content equal to the previous value is skipped. A state change that keeps the same
        // content, such as setting browserUrl, doesn't reach this update.
        stateFlow
            .map { it.content }
            .distinctUntilChanged()
            .onEach { update(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Missing ids are reported as empty strings: no story id, or content that isn't a LoadedSlide.
     * The event is emitted first, then router.close runs in appScope only when autoAdvanceEnabled
     * is set, and the close effect is dispatched last.
     */
    fun closeStories(source: StoryNavigationSource) {
        val state = currentState()
        val storyId = state.storyId ?: ""
        val slideId = (state.content as? LoadedSlide)?.slide?.id ?: ""

        eventBus.sink.emit(StoryClosedEvent(storyId, slideId, source))

        if (autoAdvanceEnabled) {
            appScope.launch { router.close() }
        }
        dispatch(CloseStoriesEffect)
    }

    /**
     * A deep link takes precedence over a url. With neither, the method returns before emitting.
     * The click event is still emitted after openDeepLink even if that link was ignored for
     * lacking the prefix.
     */
    suspend fun openSlideButton() {
        val slide = (currentState().content as? LoadedSlide)?.slide ?: return
        val button = slide.body.button ?: return
        val deepLink = button.deepLink
        val url = button.url

        if (deepLink != null) {
            openDeepLink(deepLink)
        } else {
            if (url == null) return
            mutableStateFlow.update { it.copy(browserUrl = url) }
        }

        eventBus.sink.emit(SlideButtonClickedEvent(slide.id))
    }

    // Only links of the app's own scheme are routed, without the scheme prefix.
    suspend fun openDeepLink(deepLink: String) {
        if (!deepLink.startsWith(DEEP_LINK_PREFIX)) return
        deepLinkHandler.handle(DeepLink(deepLink.removePrefix(DEEP_LINK_PREFIX)))
    }

    /**
     * With three slides, being at index 1 moves to index 2, while being at index 2 hands over to
     * showNextStory. The change event carries the id of the slide being left. The method returns
     * silently if nothing is loaded or the slide id isn't in the list.
     */
    fun showNextSlide(source: StoryNavigationSource) {
        val loaded = currentState().content as? LoadedSlide ?: return
        val story = loaded.story
        val slideId = loaded.slide.id
        val slides = story.slides
        val index = indexOfSlide(slideId, slides) ?: return

        if (slides.size > index + 1) {
            val nextSlide = slides.getOrNull(index + 1) ?: return
            mutableStateFlow.update { it.copy(content = LoadedSlide(nextSlide, story)) }
            eventBus.sink.emit(SlideChangedEvent(slideId, source))
        } else {
            showNextStory(source)
        }
    }

    // A story opened on its own closes instead of moving to another story.
    fun showNextStory(source: StoryNavigationSource) {
        // Returns without closing if there is no story id or it isn't in stories. With stories [a,
        // b] and b current, getOrNull(2) is null, so the player closes. Otherwise the change
        // event, carrying the old id, follows the start of the load.
        val state = currentState()
        val stories = state.stories
        if (state.isSingleStory) {
            closeStories(source)
            return
        }

        val oldStoryId = state.storyId ?: return
        val index = indexOfStory(oldStoryId, stories) ?: return
        val newStoryId = stories.getOrNull(index + 1)?.id
        if (newStoryId != null) {
            loadStory(newStoryId, null)
            eventBus.sink.emit(StoryChangedEvent(oldStoryId, source))
            return
        }
        closeStories(source)
    }

    /**
     * Mirrors showNextStory. At index 0, getOrNull(-1) is null, so the first story closes instead
     * of moving back.
     */
    fun showPreviousStory(source: StoryNavigationSource) {
        val state = currentState()
        val stories = state.stories
        if (state.isSingleStory) {
            closeStories(source)
            return
        }

        val oldStoryId = state.storyId ?: return
        val index = indexOfStory(oldStoryId, stories) ?: return
        val prevStoryId = stories.getOrNull(index - 1)?.id
        if (prevStoryId != null) {
            loadStory(prevStoryId, null)
            eventBus.sink.emit(StoryChangedEvent(oldStoryId, source))
            return
        }
        closeStories(source)
    }

    /**
     * Cancelling before updating state keeps a superseded load from being left running. Content
     * stays LoadingSlide until the provider's result reaches update. Story moves pass a null
     * slideId.
     */
    fun loadStory(storyId: String, slideId: String?) {
        loadJob?.cancel()

        mutableStateFlow.update {
            it.copy(
                storyId = storyId,
                slideId = slideId,
                content = LoadingSlide,
            )
        }

        // The provider result is handed to update inside this job.
        loadJob = viewModelScope.launch { update(storyProvider.load(storyId, slideId)) }
    }

    override suspend fun process(
        action: StoriesSlidesAction,
        state: StoriesSlidesState,
        viewState: StoriesSlidesViewState,
    ) {
        when (action) {
            is OpenStory -> {
                // The single-story flag and playback are reset before loading, so the next and
                // previous story handlers read the new flag.
                val request = action.request
                mutableStateFlow.update {
                    it.copy(isSingleStory = request.isSingleStory, playback = InitialPlayback)
                }
                loadStory(request.storyId, request.slideId)
            }

            is StartSlideTimer -> {
                // The duration is passed to update in its own coroutine, so process returns
                // without waiting for it.
                val duration = action.duration
                viewModelScope.launch { update(duration) }
            }

            is SlideButtonClicked -> openSlideButton()

            is SlideLinkClicked -> {
                // Unlike the slide button, a link click emits no event. If the link has neither a
                // deep link nor a url, nothing happens.
                val loaded = currentState().content as? LoadedSlide ?: return
                val link = loaded.slide.body.link ?: return
                val deepLink = link.deepLink
                val url = link.url

                if (deepLink != null) {
                    openDeepLink(deepLink)
                } else if (url != null) {
                    mutableStateFlow.update { it.copy(browserUrl = url) }
                }
            }

            is BrowserClosed -> mutableStateFlow.update { it.copy(browserUrl = null) }

            is ViewStateReset -> setViewState(InitialViewState)

            is SlideShown -> {
                (currentState().content as? LoadedSlide)?.slide?.id
                    ?.let { eventBus.sink.emit(SlideShownEvent(it)) }
            }

            is LikeClicked -> {
                // A slide with no entry in reactions counts as not liked. The event follows the
                // old value: a liked slide emits SlideUnlikedEvent, any other emits
                // SlideLikedEvent. The reaction is saved before the event.
                val current = currentState()
                val loaded = current.content as? LoadedSlide ?: return
                val slideId = loaded.slide.id
                val isLiked = current.reactions[slideId]?.isLiked ?: false

                depositConfig.save(SlideReaction(!isLiked, false, slideId))
                if (isLiked) {
                    eventBus.sink.emit(SlideUnlikedEvent(slideId))
                } else {
                    eventBus.sink.emit(SlideLikedEvent(slideId))
                }
            }

            is DislikeClicked -> {
                // Same toggle as LikeClicked, based on isDisliked: a disliked slide emits
                // SlideUndislikedEvent, any other emits SlideDislikedEvent.
                val current = currentState()
                val loaded = current.content as? LoadedSlide ?: return
                val slideId = loaded.slide.id
                val isDisliked = current.reactions[slideId]?.isDisliked ?: false

                depositConfig.save(SlideReaction(false, !isDisliked, slideId))
                if (isDisliked) {
                    eventBus.sink.emit(SlideUndislikedEvent(slideId))
                } else {
                    eventBus.sink.emit(SlideDislikedEvent(slideId))
                }
            }

            is RetryClicked -> {
                // Retries the same story with the slideId stored by the last loadStory, which is
                // null after a move between stories.
                val storyId = currentState().storyId ?: return
                loadStory(storyId, currentState().slideId)
            }

            is CloseClicked -> closeStories(StoryNavigationSource.Cross)

            is SwipedDown -> closeStories(StoryNavigationSource.SwipeDown)

            is SlideTimeElapsed -> showNextSlide(StoryNavigationSource.Automatically)

            is NextClicked -> showNextSlide(StoryNavigationSource.ClickNext)

            is PreviousClicked -> {
                // On the first slide, index 0, this moves to the previous story, which is loaded
                // with a null slide id. Otherwise it steps back one slide and reports the slide
                // being left.
                val loaded = currentState().content as? LoadedSlide ?: return
                val story = loaded.story
                val slideId = loaded.slide.id
                val slides = story.slides
                val index = indexOfSlide(slideId, slides) ?: return
                val source = StoryNavigationSource.ClickPrevious

                if (index > 0) {
                    val previousSlide = slides.getOrNull(index - 1)
                    if (previousSlide != null) {
                        mutableStateFlow.update { it.copy(content = LoadedSlide(previousSlide, story)) }
                        eventBus.sink.emit(SlideChangedEvent(slideId, source))
                    }
                } else {
                    showPreviousStory(source)
                }
            }

            is SwipedNext -> showNextStory(StoryNavigationSource.SwipeNext)

            is SwipedPrevious -> showPreviousStory(StoryNavigationSource.SwipePrevious)

            is ContentErrorOccurred -> eventBus.sink.emit(StoryErrorEvent(StoryErrorType.ContentError))
        }
    }

    /**
     * The index helpers turn the -1 from indexOfFirst into null, so callers can return early with
     * the elvis operator. When ids repeat, the first match wins.
     */
    companion object {
        private const val DEEP_LINK_PREFIX = "exampleapp://"

        @JvmStatic
        fun indexOfSlide(slideId: String, slides: List<Slide>): Int? {
            val index = slides.indexOfFirst { it.id == slideId }
            return when (index) {
                -1 -> null
                else -> index
            }
        }

        /**
         * Same lookup as indexOfSlide, applied to the story list by story id.
         */
        @JvmStatic
        fun indexOfStory(storyId: String, stories: List<StoryPreview>): Int? {
            val index = stories.indexOfFirst { it.id == storyId }
            return when (index) {
                -1 -> null
                else -> index
            }
        }
    }
}
