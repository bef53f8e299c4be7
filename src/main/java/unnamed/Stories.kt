package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.direct.core.BaseActivity
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.shared.stories.presentation.carousel.viewmodel.StoriesCarouselViewModel
import com.pelmemex.shared.stories.presentation.slides.viewmodel.StoriesSlidesViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient
import org.json.JSONObject

// The stories (StoriesCarouselViewModel, StoriesSlidesViewModel): the strip of stories on the Home, and the slides of a
// story that a tap opens, from the content GraphQL endpoint (StoriesQuery, StoryQuery).

/** A story of the strip: its title and whether its slides were opened on this device. */
class StoryPreview(val id: String, val title: String, isViewed: Boolean) : StrategySubscription(id, isViewed)

/** A slide's button or link: a link of the app's own scheme, else a page to open in the browser. */
data class SlideAction(val text: String, val deepLink: String?, val url: String?)
data class SlideBody(val title: String, val text: String, val button: SlideAction?, val link: SlideAction?)

/** A slide, shown for [durationMs] before the next one when the slides move on by themselves. */
data class Slide(val id: String, val body: SlideBody, val durationMs: Long)
data class Story(val id: String, val title: String, val slides: List<Slide>)

/** What the slides screen shows: a slide loading, a slide of its story, or a story that failed to load. */
sealed interface SlideContent
data object LoadingSlide : SlideContent
data class LoadedSlide(val slide: Slide, val story: Story) : SlideContent
data object SlideLoadFailed : SlideContent

/** The timer of the slide shown: not started, or running for the slide. */
sealed interface Playback
data object InitialPlayback : Playback
class SlidePlaying(val slideId: String) : Playback

data class SlideReaction(val isLiked: Boolean, val isDisliked: Boolean, val slideId: String)

/** A story to open: [slideId] (else its first slide); a story opened on its own closes after its last slide. */
data class StoryRequest(val storyId: String, val slideId: String?, val isSingleStory: Boolean)

data class StoriesSlidesState(
    val storyId: String? = null,
    val slideId: String? = null,
    val content: SlideContent = LoadingSlide,
    val stories: List<StoryPreview> = emptyList(),
    val isSingleStory: Boolean = false,
    val playback: Playback = InitialPlayback,
    val reactions: Map<String, SlideReaction> = emptyMap(),
    val browserUrl: String? = null,
) : Component.ModelState

data class StoriesSlidesViewState(
    val content: SlideContent,
    val position: String?,
    val isLiked: Boolean,
    val isDisliked: Boolean,
    val browserUrl: String?,
) : Component.ViewState

sealed interface StoriesSlidesAction : Component.Action
data class OpenStory(val request: StoryRequest) : StoriesSlidesAction
data class StartSlideTimer(val duration: Long) : StoriesSlidesAction
data object SlideButtonClicked : StoriesSlidesAction
data object SlideLinkClicked : StoriesSlidesAction
data object BrowserClosed : StoriesSlidesAction
data object ViewStateReset : StoriesSlidesAction
data object SlideShown : StoriesSlidesAction
data object LikeClicked : StoriesSlidesAction
data object DislikeClicked : StoriesSlidesAction
data object SwipedDown : StoriesSlidesAction
data object SlideTimeElapsed : StoriesSlidesAction
data object NextClicked : StoriesSlidesAction
data object PreviousClicked : StoriesSlidesAction
data object SwipedNext : StoriesSlidesAction
data object SwipedPrevious : StoriesSlidesAction
data object ContentErrorOccurred : StoriesSlidesAction

/** The slides are closed (the screen leaves). */
data object CloseStoriesEffect : Component.Event

/** A story of the strip was tapped: its slides open. */
data class OpenStoryEffect(val storyId: String) : Component.Event

enum class StoryNavigationSource { Cross, SwipeDown, Automatically, ClickNext, ClickPrevious, SwipeNext, SwipePrevious }
enum class StoryErrorType { ContentError }

// The stories' analytics events.
data class StoryClickedEvent(val isViewed: Boolean, val storyId: String)
data class StoryClosedEvent(val storyId: String, val slideId: String, val source: StoryNavigationSource)
data class StoryChangedEvent(val storyId: String, val source: StoryNavigationSource)
data class SlideChangedEvent(val slideId: String, val source: StoryNavigationSource)
data class SlideShownEvent(val slideId: String)
data class SlideButtonClickedEvent(val slideId: String)
data class SlideLikedEvent(val slideId: String)
data class SlideUnlikedEvent(val slideId: String)
data class SlideDislikedEvent(val slideId: String)
data class SlideUndislikedEvent(val slideId: String)
data class StoryErrorEvent(val type: StoryErrorType)

/** Where the stories' analytics events go. */
class EventBus(val sink: BalanceSource = BalanceSource())

/** A link of the app's own scheme, without the scheme. */
data class DeepLink(val path: String)

/** A tap on a story of the strip. */
data class StoriesCarouselAction(val storyId: String) : Component.Action

/** The strip: hidden until its setting says it shows; then the stories once loaded. */
sealed interface StoriesCarouselState : Component.ModelState { val isEnabled: Boolean }
data class StoriesCarouselLoading(override val isEnabled: Boolean) : StoriesCarouselState
data class StoriesCarouselLoaded(val stories: List<StoryPreview>, override val isEnabled: Boolean) : StoriesCarouselState

sealed interface StoriesCarouselViewState : Component.ViewState
data object StoriesCarouselHidden : StoriesCarouselViewState
data class StoriesCarouselItems(val items: List<StoryPreview>) : StoriesCarouselViewState

/** Whether the strip shows (null until the setting is known). */
class CarouselConfig(val flow: Flow<Boolean?>)

/** The likes and dislikes of the slides, kept on the device. */
class SlideReactions : DepositConfig {
    val state = MutableStateFlow<Map<String, SlideReaction>>(emptyMap())
    override fun save(reaction: SlideReaction) = state.update { it + (reaction.slideId to reaction) }
}

/** The stories of the content endpoint at [url]: the strip's list (StoriesQuery) and a story's slides (StoryQuery). */
class StoriesRepository(private val client: OkHttpClient, private val url: String) {
    private val viewed = mutableSetOf<String>()
    private var loaded: List<StoryPreview>? = null
    val stories = MutableStateFlow<List<StoryPreview>?>(null)

    /** The list, loaded at the first collection, then each change of it. */
    fun observe(@Suppress("UNUSED_PARAMETER") args: ScreenArgs): Flow<List<StoryPreview>> = flow {
        if (stories.value == null) refresh()
        emitAll(stories.filterNotNull())
    }

    /** Loads the list again; a failed load keeps the one shown. */
    suspend fun refresh() {
        val result = contentQuery(client, url, "StoriesQuery", "query StoriesQuery { stories { id title } }", JSONObject()) { data ->
            val items = data.getJSONArray("stories")
            (0 until items.length()).map { items.getJSONObject(it) }.map { StoryPreview(it.getString("id"), it.getString("title"), false) }
        }
        valueOrNull(result)?.let { loaded = it }
        publish()
    }

    private fun publish() {
        stories.value = loaded?.map { StoryPreview(it.id, it.title, it.id in viewed) }
    }

    /** A story with its slides, now viewed; null for an unknown story or a failed call. */
    suspend fun story(id: String): Story? {
        val result = contentQuery(client, url, "StoryQuery",
            "query StoryQuery(\$id: String!) { story(id: \$id) { id title slides { id title text durationMs " +
                "button { text deepLink url } link { text deepLink url } } } }",
            JSONObject().put("id", id),
        ) { data ->
            data.optJSONObject("story")?.let { s ->
                val slides = s.getJSONArray("slides")
                Story(s.getString("id"), s.getString("title"), (0 until slides.length()).map { slides.getJSONObject(it) }.map { slide ->
                    fun action(key: String) = slide.optJSONObject(key)?.let {
                        SlideAction(it.getString("text"), if (it.isNull("deepLink")) null else it.getString("deepLink"), if (it.isNull("url")) null else it.getString("url"))
                    }
                    Slide(slide.getString("id"), SlideBody(slide.getString("title"), slide.getString("text"), action("button"), action("link")),
                        slide.getLong("durationMs"))
                })
            }
        }
        val story = valueOrNull(result) ?: return null
        if (viewed.add(story.id)) publish()
        return story
    }
}

/** A story's load: its slides from [slideId] (else the first), or a failure. */
sealed interface StoryLoadResult
data class StoryLoaded(val story: Story, val slideId: String?) : StoryLoadResult
data object StoryLoadError : StoryLoadResult

/** The slides screen, opened on the story [storyId] of the strip. */
class StoriesSlidesFragment : ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        StoriesSlidesScreen(viewModelWithArgs("storyId" to requireArguments().getString("storyId")), requireArguments().getString("storyId").orEmpty())
    }
}

fun StoriesSlidesScreenKey(storyId: String) = FragmentScreen("StoriesSlides") {
    StoriesSlidesFragment().apply { arguments = bundleOf("storyId" to storyId) }
}

private fun Context.baseActivity(): BaseActivity? =
    generateSequence(this) { (it as? ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? BaseActivity }

/** The strip of stories: each title opens its slides; a story opened before is marked so. */
@Composable
fun StoriesCarousel(modifier: Modifier = Modifier) {
    val viewModel: StoriesCarouselViewModel = viewModel()
    val state by viewModel.viewState.collectAsState()
    val activity = LocalContext.current.baseActivity()
    LaunchedEffect(viewModel) {
        viewModel.events.collect { if (it is OpenStoryEffect) activity?.router?.navigateTo(StoriesSlidesScreenKey(it.storyId)) }
    }
    val items = (state as? StoriesCarouselItems)?.items ?: return
    Row(modifier) {
        items.forEach { story ->
            Text(story.title, Modifier.clickable { viewModel.dispatch(StoriesCarouselAction(story.id)) }.padding(8.dp))
            if (story.isViewed) Text("storyViewed", Modifier.padding(end = 8.dp))
        }
    }
}

/**
 * A slide of the story: its title and text, its place in the story, its button and link; previous and next, like and
 * dislike, close; Retry when the story did not load. Each slide shown starts its timer.
 */
@Composable
internal fun StoriesSlidesScreen(viewModel: StoriesSlidesViewModel, storyId: String) {
    val state by viewModel.viewState.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        viewModel.dispatch(OpenStory(StoryRequest(storyId, null, false)))
        viewModel.events.collect { if (it is CloseStoriesEffect) context.baseActivity()?.router?.exit() }
    }
    state.browserUrl?.let { url ->
        LaunchedEffect(url) {
            context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
            viewModel.dispatch(BrowserClosed)
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text("Close", Modifier.clickable { viewModel.dispatch(CloseClicked) }.padding(8.dp))
        when (val content = state.content) {
            LoadingSlide -> CircularProgressIndicator()
            SlideLoadFailed -> Text("Retry", Modifier.clickable { viewModel.dispatch(RetryClicked) }.padding(8.dp))
            is LoadedSlide -> {
                val slide = content.slide
                LaunchedEffect(slide.id) {
                    viewModel.dispatch(SlideShown)
                    viewModel.dispatch(StartSlideTimer(slide.durationMs))
                }
                state.position?.let { Text(it) }
                Text(slide.body.title)
                Text(slide.body.text)
                slide.body.button?.let { Text(it.text, Modifier.clickable { viewModel.dispatch(SlideButtonClicked) }.padding(8.dp)) }
                slide.body.link?.let { Text(it.text, Modifier.clickable { viewModel.dispatch(SlideLinkClicked) }.padding(8.dp)) }
                Row {
                    Text("Previous", Modifier.clickable { viewModel.dispatch(PreviousClicked) }.padding(8.dp))
                    Text("Next", Modifier.clickable { viewModel.dispatch(NextClicked) }.padding(8.dp))
                    Text(if (state.isLiked) "Liked" else "Like", Modifier.clickable { viewModel.dispatch(LikeClicked) }.padding(8.dp))
                    Text(if (state.isDisliked) "Disliked" else "Dislike", Modifier.clickable { viewModel.dispatch(DislikeClicked) }.padding(8.dp))
                }
            }
        }
    }
}

/** Loads a story's slides for the slides screen (the economic events list takes one too and calls none of it). */
class Injector(private val stories: StoriesRepository? = null) {
    suspend fun load(storyId: String, slideId: String?): StoryLoadResult =
        stories?.story(storyId)?.let { StoryLoaded(it, slideId) } ?: StoryLoadError
}
