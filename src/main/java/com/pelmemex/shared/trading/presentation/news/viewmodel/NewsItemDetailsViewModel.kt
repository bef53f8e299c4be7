/*
 * Shows one news item and its related instruments for the news id and screen given at
 * construction. Host events and user actions start jobs that load related instruments. Each job is
 * kept in activeJobs, and quote subscriptions are released under instrumentsKey.
 * clearRelatedInstruments undoes both, and closing, opening an instrument, the details-closed
 * event and onCleared all call it. Each user action is also reported through the tracker with the
 * item's symbol, headline and category.
 */
package com.pelmemex.shared.trading.presentation.news.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.update
import unnamed.AnalyticsTracker
import unnamed.CancellableJob
import unnamed.CloseNewsItem
import unnamed.ComponentEvent
import unnamed.ComponentHost
import unnamed.ComponentScopes
import unnamed.CoroutineLaunchers
import unnamed.DetailsClosedEvent
import unnamed.EventSource
import unnamed.FragmentCreators
import unnamed.IgnoredNewsAction
import unnamed.LoadRelatedInstrument
import unnamed.NewsAnalytics
import unnamed.NewsDataSource
import unnamed.NewsDetailsShownEvent
import unnamed.NewsItemClosedEvent
import unnamed.NewsItemContent
import unnamed.NewsItemContentViewState
import unnamed.NewsItemDetailsAction
import unnamed.NewsItemDetailsState
import unnamed.NewsItemDetailsViewState
import unnamed.NewsItemHidden
import unnamed.NewsItemStateFactory
import unnamed.NewsItemTextViewState
import unnamed.NewsMappers
import unnamed.NewsRepository
import unnamed.NewsResources
import unnamed.NewsRouter
import unnamed.NewsTextShownEvent
import unnamed.OpenRelatedInstrument
import unnamed.RelatedInstrumentOpenedEvent
import unnamed.RelatedInstrumentRequested
import unnamed.RelatedInstrumentsProvider
import unnamed.ScreenSource
import unnamed.SharedLaunchBlock
import unnamed.SharedViewStateFactory
import unnamed.ShowNewsDetails
import unnamed.ShowNewsText
import unnamed.SubscriptionManager
import unnamed.TimeFormatter
import unnamed.Unreachable
import unnamed.UserSettings

/**
 * The state factory receives the data source, event source, screen and news id, so the initial
 * state is built from them; the opt-in covers the random Uuid in instrumentsKey.
 */
@OptIn(ExperimentalUuidApi::class)
class NewsItemDetailsViewModel(
    val newsRepository: NewsRepository,
    val instrumentsRepository: NewsAnalytics,
    val analyticsTracker: AnalyticsTracker,
    val relatedInstrumentsProvider: RelatedInstrumentsProvider,
    val subscriptionManager: SubscriptionManager,
    val timeFormatter: TimeFormatter,
    val resourceProvider: NewsResources,
    newsDataSource: NewsDataSource,
    val eventSource: EventSource,
    val router: NewsRouter,
    val userSettings: UserSettings,
    host: ComponentHost,
    newsId: String,
    publication: ScreenSource,
) : SingleComponent<NewsItemDetailsState, NewsItemDetailsViewState, NewsItemDetailsAction>(
    NewsItemStateFactory(newsDataSource, eventSource, publication, newsId),
    SharedViewStateFactory(28),
) {
    /**
     * A random Uuid gives each instance its own key, which clearRelatedInstruments passes when
     * unsubscribing.
     */
    val instrumentsKey = "NEWS_ITEM_RELATED_INSTRUMENTS_${Uuid.random()}"

    /**
     * Jobs launched to load related instruments, kept so they can all be cancelled together by
     * clearRelatedInstruments.
     */
    val activeJobs = mutableListOf<CancellableJob>()

    init {
        attach(host)
    }

    fun clearRelatedInstruments() {
        // The news item supplies the quotes channel; without one the method returns before
        // unsubscribing or cancelling anything.
        val link = state.newsItem ?: return
        // Symbols go into a set so repeats collapse: related instruments with symbols A, A and B
        // unsubscribe {A, B}, and missing details give an empty set.
        val instruments = state.details?.relatedInstruments
            ?.map { it.symbol }
            .orEmpty()
            .toSet()
        subscriptionManager.unsubscribe(link.quotesChannel, instruments, instrumentsKey)
        // Every tracked job is cancelled and the list emptied, so a repeated call finds nothing
        // left to cancel.
        activeJobs.forEach { job -> job.cancel(null) }
        activeJobs.clear()
    }

    override fun onCleared() {
        // Subscriptions and jobs are released before the base class finishes clearing.
        clearRelatedInstruments()
        super.onCleared()
    }


    override suspend fun handleEvent(event: ComponentEvent) {
        when (event) {
            is RelatedInstrumentRequested -> if (event.screen == state.screen) {
                activeJobs.add(
                    CoroutineLaunchers.launchDefault(
                        ComponentScopes.of(this@NewsItemDetailsViewModel),
                        null,
                        null,
                        SharedLaunchBlock(
                            this@NewsItemDetailsViewModel,
                            event.symbol,
                            null,
                            28,
                        ),
                        3,
                    )
                )
            }
            is DetailsClosedEvent -> {
                // The host-side close does the same cleanup and hiding as CloseNewsItem, but sends
                // no analytics event.
                clearRelatedInstruments()
                viewStateFlow.update { NewsItemHidden }
            }
        }
    }

    override suspend fun handleEffect(
        action: NewsItemDetailsAction,
        currentState: NewsItemDetailsState,
        viewState: NewsItemDetailsViewState,
    ) {
        when (action) {
            is ShowNewsText -> with(state) {
                // Headline and category fall back to empty strings when details are not loaded, so
                // the event is still tracked.
                instrumentsRepository.tracker.track(
                    NewsTextShownEvent(
                        symbol,
                        details?.headline.orEmpty(),
                        details?.category.orEmpty(),
                    )
                )

                // The text view keeps the current view mode and shows the text carried by the
                // action.
                viewStateFlow.update {
                    NewsItemTextViewState(
                        viewMode,
                        false,
                        action.text,
                    )
                }
            }
            is ShowNewsDetails -> with(state) {
                instrumentsRepository.tracker.track(
                    NewsDetailsShownEvent(
                        symbol,
                        details?.headline.orEmpty(),
                        details?.category.orEmpty(),
                    )
                )
                viewStateFlow.update {
                    // State is read again inside the update; without details the panel is hidden
                    // instead of shown empty.
                    val current = this@NewsItemDetailsViewModel.state
                    val currentDetails = current.details ?: return@update NewsItemHidden
                    // Details are mapped for display with this view model's event source and the
                    // user's display options, and paired with an empty list.
                    NewsItemContentViewState(
                        current.viewMode,
                        false,
                        NewsItemContent(
                            NewsMappers.toDisplayModel(
                                currentDetails,
                                this@NewsItemDetailsViewModel.eventSource,
                                true,
                                userSettings.displayOptions(),
                            ),
                            emptyList(),
                        ),
                    )
                }
            }
            is OpenRelatedInstrument -> with(state) {
                instrumentsRepository.tracker.track(
                    RelatedInstrumentOpenedEvent(
                        symbol,
                        action.symbol,
                        details?.headline.orEmpty(),
                        details?.category.orEmpty(),
                    )
                )
                // Subscriptions and jobs end before navigating, since this item is being left.
                clearRelatedInstruments()
                // Cicerone's backTo returns along the stack to the screen keyed InstrumentDetails,
                // and replaceScreen then swaps that top screen for one built for action.symbol.
                router.appRouter.backTo(
                    FragmentScreen(
                        "InstrumentDetails",
                        fragmentCreator = FragmentCreators(symbol, 18),
                    )
                )
                router.appRouter.replaceScreen(
                    FragmentScreen(
                        "InstrumentDetails",
                        fragmentCreator = FragmentCreators(action.symbol, 18),
                    )
                )
            }
            is CloseNewsItem -> with(state) {
                instrumentsRepository.tracker.track(
                    NewsItemClosedEvent(
                        symbol,
                        details?.headline.orEmpty(),
                        details?.category.orEmpty(),
                    )
                )

                clearRelatedInstruments()
                viewStateFlow.update { NewsItemHidden }
            }
            is LoadRelatedInstrument -> activeJobs.add(
                CoroutineLaunchers.launchDefault(
                    ComponentScopes.of(this@NewsItemDetailsViewModel),
                    null,
                    null,
                    SharedLaunchBlock(
                        this@NewsItemDetailsViewModel,
                        action.symbol,
                        null,
                        28,
                    ),
                    3,
                )
            )
            is IgnoredNewsAction -> Unit
            else -> Unreachable.fail()
        }
    }
}
