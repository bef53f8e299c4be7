/*
 * Handles the news list's close, open and load-more actions without collecting any flows of its
 * own. The title goes into the initial state, and the subtitle, stringResolver and formatters go
 * into the reducer, so all of them are fixed for the view model's life. Load-more first updates
 * the tab selection in the view state and then opens a new list route built from that selection.
 */
package com.pelmemex.feature.trading.news.impl.presentation.list.viewmodel

import unnamed.ReducerComponent as SingleComponent
import unnamed.AnalyticsScreen
import unnamed.BalanceSource
import unnamed.BankProNavigation
import unnamed.EventRegion
import unnamed.FormatterSet
import unnamed.LoadMoreRequest
import unnamed.NewsListAction
import unnamed.NewsListClose
import unnamed.NewsListInitialState
import unnamed.NewsListLoadMore
import unnamed.NewsListOpen
import unnamed.NewsListReducer
import unnamed.NewsListRoute
import unnamed.NewsListState
import unnamed.TradingNewsViewState as NewsListViewState
import unnamed.NewsRouter
import unnamed.StringResolver

class NewsListViewModel(
    formatters: FormatterSet,
    val analytics: BalanceSource,
    val newsRouter: NewsRouter,
    stringResolver: StringResolver,
    val router: BankProNavigation,
    title: String,
    subtitle: String,
) : SingleComponent<
    NewsListState,
    NewsListViewState,
    NewsListAction
>(
    NewsListInitialState(title, 7),
    NewsListReducer(subtitle, stringResolver, formatters, 17),
) {

    // The state and viewState arguments are not read; the branches read the live state instead.
    override suspend fun handleAction(
        action: NewsListAction,
        state: NewsListState,
        viewState: NewsListViewState
    ) {
        when (action) {
            is NewsListClose -> {
                router.navigation.exit() // затвори го екранот
            }
            is NewsListOpen -> {
                analytics.send(
                    LoadMoreRequest(
                        action.url,
                        AnalyticsScreen.NewsList, // екранот
                    ),
                )
            }
            is NewsListLoadMore -> {
                // обнови го стејтот: избери го новиот елемент од табрадот
                do {
                    // Re-reads the flow on each pass and retries when compareAndSet fails, so a
                    // write made between the read and the set is not overwritten.
                    val stateFlow = viewStateFlow
                    val current = stateFlow.value
                    val updated = current.copy(
                        tabs = current.tabs.select(action.index),
                    )
                } while (!stateFlow.compareAndSet(current, updated))
                val title = currentState().title
                // вредноста од табрадот
                val region = currentViewState().tabs.selected()?.region ?: EventRegion.Instrument
                newsRouter.router.open(
                    NewsListRoute(
                        region,
                        title,
                    )
                )
            }
        }
    }

}
