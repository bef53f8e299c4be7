/*
 * Builds a trading-signal details screen. It loads one signal by id, keeps the result in a shared
 * state and turns that state into a screen model for the view. Loads are started by retry events
 * and by balance updates, and all go through loadDetails, which clears the old result before
 * fetching a new one. The UI events handled here cover back, share and copy, with tracking sent
 * for each. Share depends on a share link that loadDetails fills only for users with an active
 * subscription.
 */
package com.pelmemex.feature.discover.trading_signals.details.impl.presentation

import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.soltator.viewmodel.FxViewModel
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsScreen
import unnamed.AnalyticsTracker
import unnamed.ApiException
import unnamed.BackClick
import unnamed.BalanceSource
import unnamed.CloseEffect
import unnamed.ContentScreenState
import unnamed.CopyClick
import unnamed.CopyTextEffect
import unnamed.DescriptionLoader
import unnamed.DetailsContent
import unnamed.DetailsService
import unnamed.EmptyState
import unnamed.ExchangeComponent
import unnamed.Failure
import unnamed.FollowedSymbolsStore
import unnamed.FundInfoResult
import unnamed.HighlightEffect
import unnamed.InitialScreenState
import unnamed.NavigationHolder
import unnamed.NoTags
import unnamed.NotFoundState
import unnamed.OpenSignalEffect
import unnamed.RetryEvent
import unnamed.ScreenState
import unnamed.ShareClick
import unnamed.ShowDetailsEffect
import unnamed.SignalFormatter
import unnamed.SignalInfoUi
import unnamed.SingleTag
import unnamed.StatsUi
import unnamed.Success
import unnamed.TermScore
import unnamed.TradingSignalDetailsState
import unnamed.TwoTags
import unnamed.UiEvent
import unnamed.collectIn
import unnamed.formatDate
import unnamed.orFalse

/**
 * The initial state carries the analytics screen as origin and the deeplink id as signalId. Only
 * these two values are set here; the state's other fields start at their defaults.
 */
class TradingSignalDetailsViewModel(
    val eventChannel: AnalyticsTracker,
    val descriptionLoader: DescriptionLoader,
    val detailsService: DetailsService,
    val signalApi: ExchangeComponent,
    val followedStore: FollowedSymbolsStore,
    val navigationTools: NavigationHolder,
    val formatter: SignalFormatter,
    balanceSource: BalanceSource,
    deeplinkId: Int?,
    scope: CoroutineScope,
    screen: AnalyticsScreen,
) : FxViewModel<ScreenState, TradingSignalDetailsState, UiEvent>(
    scope,
    { TradingSignalDetailsState(origin = screen, signalId = deeplinkId) }
) {

    // Retry sends signal ids through this flow, and the collector in init turns each one into a
    // load. A null id is dropped without loading.
    val eventFlow = MutableSharedFlow<Int?>()

    init {
        scope.launch {
            eventFlow.collect { id ->
                id?.let { loadDetails(it) }
            }
        }

        // On every balance update, the signal currently held in state is reloaded. Nothing happens
        // while signalId is null.
        balanceSource.updates
            .collectIn(scope) {
                state.value.signalId?.let { loadDetails(it) }
            }
    }

    // The order of checks matters. A missing id wins over an error, and an error wins over a
    // missing result.
    override fun reduce(currentState: TradingSignalDetailsState): ScreenState {
        val fundInfo = currentState.fundInfo

        return when {
            currentState.signalId == null ->
                InitialScreenState

            currentState.isError ->
                ContentScreenState(EmptyState)

            // This branch also covers the time during a load, because loadDetails clears fundInfo
            // before it fetches.
            fundInfo == null ->
                ContentScreenState(NotFoundState)

            else -> {
                val signal = fundInfo.value
                val scores = signal.scores
                val stats = signal.stats
                val info = SignalInfoUi(
                    signal.chartPoints,
                    formatDate(signal.publishedAt, formatter.dateFormat),
                    signal.headline,
                    signal.summary,
                    TermScore(signal.trend, scores.overall),
                    listOf(
                        TermScore("Intraday", scores.intraday),
                        TermScore("Short term", scores.shortTerm),
                        TermScore("Medium term", scores.mediumTerm),
                    ),
                    signal.entryPrice,
                    signal.takeProfit,
                    signal.stopLoss,
                    StatsUi(
                        stats.pivot,
                        stats.resistance1,
                        stats.resistance2,
                        stats.resistance3,
                        stats.support1,
                        stats.support2,
                        stats.support3,
                        stats.updatedAt,
                    ),
                )

                // At most two tags are shown
                val tags = signal.tags
                // A signal with three tags, for example, shows only tags[0] and tags[1]; any
                // further tags are dropped.
                val tagsUi = when {
                    tags.isEmpty() -> NoTags
                    tags.size == 1 -> SingleTag(tags[0])
                    else -> TwoTags(tags[0], tags[1])
                }

                ContentScreenState(
                    DetailsContent(
                        title = signal.symbol,
                        info = info,
                        isSubscribed = currentState.isSubscribed,
                        isFollowed = fundInfo.isLiked,
                        tags = tagsUi,
                    )
                )
            }
        }
    }

    override suspend fun handleEvent(event: UiEvent) {
        when (event) {
            BackClick -> {
                eventChannel.track(CloseEffect)
                resetState()
            }

            // This reloads the same id through eventFlow rather than calling loadDetails here.
            RetryEvent -> {
                val id = state.value.signalId
                eventFlow.emit(id)
            }

            ShareClick -> {
                val current = state.value
                // shareLink holds the loaded description, which is null for users without a
                // subscription, so for them Share does nothing.
                val signalUrl = current.shareLink ?: return
                current.fundInfo?.let { fundInfo ->
                    eventChannel.track(OpenSignalEffect(fundInfo.value))
                    // This resource id is passed to context.getString to give the share chooser
                    // its title.
                    val chooserTitle: Int = 2131957095
                    navigationTools.router.navigateTo(
                        ActivityScreen("Share") { context ->
                            Intent.createChooser(
                                Intent(Intent.ACTION_SEND).apply {
                                    putExtra(Intent.EXTRA_TEXT, signalUrl)
                                    type = "text/plain"
                                },
                                context.getString(chooserTitle)
                            )
                        }
                    )
                }
            }

            CopyClick -> {
                val account = state.value.fundInfo
                // The signal's symbol is the text copied; nothing happens while no signal is
                // loaded.
                account?.value?.symbol?.let { textToCopy ->
                    eventChannel.track(CopyTextEffect(textToCopy))
                    navigationTools.clipboard.copy(textToCopy)
                }
            }
        }
    }

    // Only origin is carried over, so the signal, error flag, share link and subscription flag all
    // return to their default values.
    fun resetState() {
        state.update {
            TradingSignalDetailsState(origin = it.origin)
        }
    }

    suspend fun loadDetails(id: Int) {
        // Clearing the old result first makes reduce show the not-found state until this load
        // finishes.
        state.update { it.copy(fundInfo = null, isError = false) }

        val result = signalApi.repository.getSignal(id)
        if (result is Failure) {
            val error = result.error
            // A 404 for a signal opened from a deeplink resets the screen. Any other failure sets
            // isError, which reduce shows as the empty state.
            if (error is ApiException && error.code == HttpURLConnection.HTTP_NOT_FOUND && state.value.isFromDeeplink) {
                resetState()
            } else {
                state.update { it.copy(isError = true) }
            }
        }
        // Any result that is not a Success stops here, after the failure handling above.
        if (result !is Success) return
        val fundInfo = result.value

        // A missing subscription counts as not subscribed. The description is fetched only for
        // subscribers.
        val isSubscribed = detailsService.profileRepository.getProfile().subscription?.isActive.orFalse()
        val description = if (isSubscribed) {
            descriptionLoader.load(id)
        } else null

        // Each load sends exactly one tracking event, and which one depends on whether the screen
        // came from a deeplink.
        if (state.value.isFromDeeplink) {
            eventChannel.track(HighlightEffect(fundInfo))
        } else {
            eventChannel.track(ShowDetailsEffect(fundInfo))
        }

        val isLiked = followedStore.getFollowedSymbols().contains(fundInfo.symbol)
        // All loaded fields are written in one update, so reduce never sees a half-filled result.
        state.update {
            it.copy(
                shareLink = description,
                fundInfo = FundInfoResult(
                    value = fundInfo,
                    isLiked = isLiked
                ),
                isSubscribed = isSubscribed,
            )
        }
    }
}
