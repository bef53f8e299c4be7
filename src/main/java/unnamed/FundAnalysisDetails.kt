/*
 * Defines the fund analysis details screen. A navigation screen builds a fragment that carries the
 * fund id and source name as arguments, and the fragment hosts a composable that draws the view
 * model's UI state. The composable sends Close, Retry and Share events back to that view model,
 * and after Close it also calls its close callback. Three loaders send GraphQL queries through
 * contentQuery: the details settings and the share link become null on failure, while the fund
 * item rethrows the failure. The state and content types describe what the view model hands to the
 * composable.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import app.checkout.getStringOrNull
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.feature.discover.fund_analysis.details.impl.presentation.screen.FundAnalysisDetailsViewModel
import okhttp3.OkHttpClient
import org.json.JSONObject

/** Where the details were opened from; the view model keeps results of its own opening only. */
data class FundDetailsArgs(val source: AnalyticsScreen)

data class TitleAction(val title: String)

/**
 * Every field after isLoading has a default, so a fresh state has no title, no error, no
 * description and no link, with sharing turned off.
 */
data class FundDetailsState(
    val args: FundDetailsArgs,
    val fundId: String?,
    val isLoading: Boolean,
    val title: TitleAction? = null,
    val hasError: Boolean = false,
    val isShareEnabled: Boolean = false,
    val description: List<String>? = null,
    val shareLink: String? = null,
)

/** The start state: loading when a fund is named. */
fun DetailsInitialState(args: FundDetailsArgs, fundId: String?) = FundDetailsState(args, fundId, isLoading = fundId != null)

sealed interface FundDetailsContent {
    data object LoadingState : FundDetailsContent
    data object EmptyState : FundDetailsContent
    /**
     * The composable draws this title as plain text with no click action, so an ErrorState gives
     * the user no retry button.
     */
    data class ErrorState(val title: String) : FundDetailsContent
}

data class DetailsUiModel(val text: String, val showShare: Boolean, val content: FundDetailsContent)

/**
 * While the state is Empty, the composable draws only the Close button, because it returns from
 * the Column before anything else.
 */
sealed interface DetailsUiState {
    data object Empty : DetailsUiState
    data class Content(val model: DetailsUiModel) : DetailsUiState
}

sealed interface DetailsEvent
/**
 * This single object is also a WithdrawalMethodsEvent, so it is shared with any code that handles
 * those events.
 */
data object CloseEvent : DetailsEvent, WithdrawalMethodsEvent
data object FundRetryEvent : DetailsEvent
data object ShareEvent : DetailsEvent

data object DetailsClosedEvent : com.pelmemex.core.presentation.component.Component.Event
data class FundSelectedEvent(val name: String, val title: String)

object AndroidString {
    const val no_data = "no_data"
}

/** One fund's analysis: its id, name and analysis title. */
data class FundItemDto(val id: String, val name: String, val title: String)

data class FundDetailsConfig(val isShareEnabled: Boolean, val description: List<String>?)

data class FundDetailsInfo(val config: FundDetailsConfig?)

/** The fund analyses' details settings (FundAnalysisDetailsConfigQuery); a failed load gives none. */
class FundDetailsApi(private val client: OkHttpClient, private val url: String) {
    suspend fun getFundInfo(): FundDetailsInfo {
        val result = contentQuery(
            client, url, "FundAnalysisDetailsConfigQuery",
            "query FundAnalysisDetailsConfigQuery { fundAnalysisDetailsConfig { isShareEnabled description } }", JSONObject(),
        ) { data ->
            data.optJSONObject("fundAnalysisDetailsConfig")?.let { c ->
                val description = c.optJSONArray("description")
                // If fundAnalysisDetailsConfig is missing, the config is null, and if description
                // is missing, the list is null. A missing isShareEnabled makes getBoolean throw
                // inside the parsing lambda.
                FundDetailsConfig(c.getBoolean("isShareEnabled"), description?.let { d -> (0 until d.length()).map { d.getString(it) } })
            }
        }
        // Any result other than Success, and any Success whose value is null, gives a
        // FundDetailsInfo with a null config.
        return FundDetailsInfo((result as? Success<FundDetailsConfig?>)?.value)
    }
}

class FundRepository(val api: FundDetailsApi)

/** One fund's analysis (FundAnalysisItemQuery); an unknown fund or a failed request throws. */
class FundAnalysisService(private val client: OkHttpClient, private val url: String) {
    /**
     * The id is sent as the query's $id variable and is not spliced into the query text. The
     * backslash stops Kotlin from reading $id as a string template.
     */
    suspend fun getFund(fundId: String): FundItemDto =
        when (val result = contentQuery(
            client, url, "FundAnalysisItemQuery",
            "query FundAnalysisItemQuery(\$id: String!) { fundAnalysisItem(id: \$id) { id name title } }", JSONObject().put("id", fundId),
        ) { data -> data.getJSONObject("fundAnalysisItem").let { FundItemDto(it.getString("id"), it.getString("name"), it.getString("title")) } }) {
            is Success -> result.value
            is Failure -> throw result.error
        }
}

/** A fund analysis' share link (FundAnalysisShareLinkQuery); none when the request fails. */
class FundShareLinkLoader(private val client: OkHttpClient, private val url: String) {
    /**
     * An empty link string also becomes null, so callers get null both for a failed request and
     * for an empty link.
     */
    suspend fun get(fundId: String): String? =
        (contentQuery(
            client, url, "FundAnalysisShareLinkQuery",
            "query FundAnalysisShareLinkQuery(\$id: String!) { fundAnalysisShareLink(id: \$id) }", JSONObject().put("id", fundId),
        ) { data -> data.getStringOrNull("fundAnalysisShareLink")?.takeIf { it.isNotEmpty() } } as? Success<String?>)?.value
}

/** A fund's analysis screen, as the fund analysis list opens it. */
class FundAnalysisDetailsScreen(val fundId: String, val source: AnalyticsScreen) : FragmentScreen {
    /**
     * The key includes the fund id, so each fund gets its own key. For example, fund 42 gives
     * FundAnalysisDetailsScreen_42.
     */
    override val screenKey: String get() = "FundAnalysisDetailsScreen_$fundId"

    /**
     * The factory argument is not used. The source is stored as source.name, a String, so code
     * that reads it back gets the constant's name rather than the enum value.
     */
    override fun createFragment(factory: FragmentFactory) =
        FundAnalysisDetailsFragment().apply { arguments = bundleOf("fund_id" to fundId, "source" to source.name) }
}

class FundAnalysisDetailsFragment : ComposableBaseFragment(false, showConnectionStatus = true) {
    @Composable
    override fun ScreenContent() {
        // Close goes through the activity's back dispatcher, so it acts like a system back press
        // and reaches any back callbacks that are registered.
        FundAnalysisDetails(close = { requireActivity().onBackPressedDispatcher.onBackPressed() })
    }
}

/** The fund's analysis title and description; Close leaves, Retry loads again, Share offers the link. */
@Composable
internal fun FundAnalysisDetails(close: () -> Unit) {
    val viewModel: FundAnalysisDetailsViewModel = viewModel()
    val state by viewModel.uiStateFlow.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // CloseEvent is dispatched before close() runs, so the view model receives it before the
        // back press is handled.
        Text("Close", Modifier.clickable { viewModel.dispatch(CloseEvent); close() }.padding(8.dp))
        val model = (state as? DetailsUiState.Content)?.model ?: return@Column
        when (val content = model.content) {
            // As the view model maps them: LoadingState stands for a failed load, EmptyState for one under way.
            FundDetailsContent.LoadingState -> Text("Retry", Modifier.clickable { viewModel.dispatch(FundRetryEvent) }.padding(8.dp))
            FundDetailsContent.EmptyState -> CircularProgressIndicator(Modifier.padding(16.dp))
            is FundDetailsContent.ErrorState -> Text(content.title, Modifier.padding(8.dp))
        }
        // model.text is drawn under every content state, including loading and error.
        Text(model.text, Modifier.padding(8.dp))
        // The Share button appears only when showShare is true, and tapping it only dispatches
        // ShareEvent.
        if (model.showShare) Text("Share", Modifier.clickable { viewModel.dispatch(ShareEvent) }.padding(8.dp))
    }
}
