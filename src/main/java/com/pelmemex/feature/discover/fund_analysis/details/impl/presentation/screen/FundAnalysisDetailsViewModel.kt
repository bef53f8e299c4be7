/*
 * Drives a fund details screen: it reads share and description settings once, fetches one fund by
 * id, and turns the combined state into a UI model. Fund loading starts from init, from balance
 * emissions while still loading, and from retry; loadFund keeps one request in flight through
 * loadJob and hands a success to selectFund, which stores the title, tracks analytics and may
 * fetch a share link. reduce derives the UI from DetailsState, and CloseEvent cancels loading and
 * clears the fund fields so reduce returns Empty.
 */
package com.pelmemex.feature.discover.fund_analysis.details.impl.presentation.screen

import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AndroidString
import unnamed.AppRouter
import unnamed.BalanceSource
import unnamed.CloseEvent
import unnamed.FundShareLinkLoader as DescriptionLoader
import unnamed.FundDetailsArgs as DetailsArgs
import unnamed.DetailsClosedEvent
import unnamed.FundDetailsContent as DetailsContent
import unnamed.DetailsEvent
import unnamed.DetailsInitialState
import unnamed.FundDetailsState as DetailsState
import unnamed.DetailsUiModel
import unnamed.DetailsUiState
import unnamed.FundAnalysisService
import unnamed.FundItemDto
import unnamed.FundRepository
import unnamed.FundSelectedEvent
import unnamed.LocaleHolder
import unnamed.FundRetryEvent as RetryEvent
import unnamed.ShareEvent
import unnamed.StringResolver
import unnamed.TitleAction
import unnamed.collectIn

class FundAnalysisDetailsViewModel(
    private val repository: FundRepository,
    private val service: FundAnalysisService,
    private val contentLoader: DescriptionLoader,
    private val navigation: AppRouter,
    private val localeHolder: LocaleHolder,
    private val analytics: AnalyticsTracker,
    balanceSource: BalanceSource,
    fundId: String,
    private val scope: CoroutineScope,
    args: DetailsArgs,
) : FxViewModel<DetailsUiState, DetailsState, DetailsEvent>(scope, DetailsInitialState(args, fundId)) {
    /**
     * The latest fund request. loadFund cancels it before starting another, and CloseEvent cancels
     * it so a late result cannot refill a closed screen.
     */
    var loadJob: Job? = null

    init {
        scope.launch { loadDetails() }
        balanceSource.balance.collectIn(scope) {
            val state = state.value
            // Each balance emission restarts the load while loading, e.g. isLoading true with
            // fundId "f1" calls loadFund("f1") and cancels any request still running.
            if (state.isLoading && state.fundId != null) loadFund(state.fundId)
        }
        val state = state.value
        // Starts the first load at once, without waiting for a balance emission.
        if (state.isLoading) state.fundId?.let(::loadFund)
    }

    suspend fun selectFund(fund: FundItemDto, args: DetailsArgs) {
        // Ignore results that belong to another screen source
        if (args !== state.value.args) return
        val title = fund.title
        state.update {
            it.copy(isLoading = false, fundId = fund.id, title = TitleAction(title), hasError = false)
        }
        analytics.track(FundSelectedEvent(fund.name, title))
        val fundId = fund.id
        // Reads isShareEnabled as it stands now; if loadDetails has not yet updated it, the
        // initial state's value decides whether a link is fetched.
        val shareLink = if (state.value.isShareEnabled) contentLoader.get(fundId) else null
        state.update { it.copy(shareLink = shareLink) }
    }

    override fun reduce(state: DetailsState): DetailsUiState {
        if (state.fundId == null) return DetailsUiState.Empty
        // Falls back to the no_data string when no description was loaded.
        val text = state.description?.let(StringResolver::format)
            ?: StringResolver.resolve(AndroidString.no_data)
        // The share action shows only when sharing is enabled and a link has arrived.
        val showShare = state.isShareEnabled && state.shareLink != null
        val title = state.title
        val content = when {
            state.hasError -> DetailsContent.LoadingState
            title == null -> DetailsContent.EmptyState
            else -> DetailsContent.ErrorState(title.title)
        }
        return DetailsUiState.Content(DetailsUiModel(text, showShare, content))
    }

    override suspend fun handleEvent(event: DetailsEvent) {
        when (event) {
            is CloseEvent -> {
                loadJob?.cancel()
                // Clearing fundId makes reduce return DetailsUiState.Empty.
                resetState()
                analytics.track(DetailsClosedEvent)
            }
            is RetryEvent -> state.value.fundId?.let(::loadFund)
            is ShareEvent -> {
                // Without a link the event does nothing and exits handleEvent.
                val shareLink = state.value.shareLink ?: return
                navigation.router.navigateTo(
                    ActivityScreen("Share") { context ->
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, shareLink),
                            // Chooser title string resource
                            context.getString(2131957095),
                        )
                    },
                )
            }
        }
    }

    suspend fun loadDetails() {
        val info = repository.api.getFundInfo()
        state.update {
            val config = info.config
            // A missing config counts as sharing disabled and no description.
            it.copy(
                isShareEnabled = config?.isShareEnabled ?: false,
                description = config?.description,
            )
        }
    }

    fun resetState() {
        state.update {
            it.copy(
                isLoading = false,
                fundId = null,
                title = null,
                shareLink = null,
                hasError = false,
            )
        }
    }

    fun loadFund(fundId: String) {
        // Clears the previous title and error first, so a retry does not keep showing the last
        // failure.
        state.update { it.copy(title = null, hasError = false) }
        loadJob?.cancel()
        loadJob = scope.launch {
            // A failed request shows the error state; a cancelled one leaves the state to the newer
            // request.
            val fund = try {
                service.getFund(fundId)
            } catch (e: CancellationException) {
                // Rethrown so cancellation by a newer request or by close is not shown as an
                // error.
                throw e
            } catch (e: Exception) {
                state.update { it.copy(hasError = true) }
                return@launch
            }
            // Passing the current args lets the identity check in selectFund pass unless args
            // changed meanwhile.
            selectFund(fund, state.value.args)
        }
    }
}
