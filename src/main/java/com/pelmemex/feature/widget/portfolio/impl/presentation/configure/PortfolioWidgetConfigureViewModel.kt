/*
 * Backs the widget configuration screen: loads the portfolios for one widget, lets the user pick a
 * portfolio, title and color, and stores the choice keyed by widget id. reduce routes each intent.
 * Model state holds the widget id and the portfolio list, and view state holds the form.
 * InitAction must arrive first, because saveSelection reads the widget id that loadPortfolios
 * stores. Every successful path ends with CloseEffect, which the activity turns into an accepted
 * widget.
 */
package com.pelmemex.feature.widget.portfolio.impl.presentation.configure

import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import unnamed.CloseEffect
import unnamed.ConfigureIntent
import unnamed.ContentReadyEffect
import unnamed.DismissAction
import unnamed.DismissEffect
import unnamed.FeatureChecker
import unnamed.InitAction
import unnamed.PortfolioRepository
import unnamed.PortfolioState
import androidx.lifecycle.SavedStateHandle
import unnamed.RefreshUseCase
import unnamed.SaveAction
import unnamed.SelectPortfolioAction
import unnamed.SetColorAction
import unnamed.SetTitleAction
import unnamed.WidgetConfigRepository as Storage
import unnamed.WidgetConfigRepository as StorageImpl
import unnamed.WidgetSnapshot
import unnamed.WidgetState

class PortfolioWidgetConfigureViewModel(
    val repository: PortfolioRepository,
    val storage: Storage,
    val featureChecker: FeatureChecker,
    val refreshUseCase: RefreshUseCase,
    preferenceStore: SavedStateHandle,
) : SingleComponent<WidgetState, PortfolioState, ConfigureIntent>(
    preferenceStore,
    { WidgetState() },
    { PortfolioState() },
) {
    override suspend fun reduce(
        intent: ConfigureIntent,
        state: WidgetState,
        viewState: PortfolioState
    ) {
        when (intent) {
            is InitAction -> loadPortfolios(intent.widgetId)
            is SelectPortfolioAction ->
                setView { copy(selected = portfolios.firstOrNull { it.id == intent.portfolioId }) }
            is SetTitleAction -> setView { copy(title = intent.title) }
            is SetColorAction -> setView { copy(color = intent.color) }
            SaveAction -> saveSelection()
            DismissAction -> event(DismissEffect)
        }
    }

    suspend fun loadPortfolios(widgetId: Int) {
        modelState.update { it.copy(widgetId = widgetId) }

        // A logged-out user still gets the widget, but its stored snapshot has no portfolio and
        // the screen closes immediately.
        if (!repository.isLoggedIn()) {
            (storage as StorageImpl).saveSelection(widgetId, WidgetSnapshot(null))
            event(CloseEffect)
            return
        }

        val portfolios = featureChecker.fetchPortfolios()
        val snapshot = (storage as StorageImpl).loadSelection(widgetId)

        // Three outcomes: an empty list stores an empty snapshot and closes, a missing snapshot
        // gets a default selection, and otherwise the saved snapshot is restored below.
        if (snapshot == null || portfolios.isEmpty()) {
            if (portfolios.isEmpty()) {
                (storage as StorageImpl).saveSelection(widgetId, WidgetSnapshot(null))
                event(CloseEffect)
                return
            }
            modelState.update { it.copy(portfolios = portfolios) }
            // Nothing saved yet: preselect the first enabled portfolio, or the first one
            setView {
                copy(
                    isLoading = false,
                    selected = portfolios.firstOrNull { !it.isDisabled } ?: portfolios.first(),
                    portfolios = portfolios,
                )
            }
            event(ContentReadyEffect)
            return
        }

        modelState.update { it.copy(portfolios = portfolios) }
        setView {
            copy(
                isLoading = false,
                selected = portfolios.firstOrNull { it.id == snapshot.portfolioId },
                title = snapshot.title,
                color = snapshot.color,
                portfolios = portfolios,
            )
        }
        event(ContentReadyEffect)
    }

    suspend fun saveSelection() {
        val viewState = currentView
        val widgetId = currentModel.widgetId
        // With no selection, the method returns without saving or emitting anything, so the screen
        // stays open.
        val selected = viewState.selected ?: return
        val portfolioId = selected.id
        val snapshot = WidgetSnapshot(portfolioId, viewState.title, viewState.color)
        (storage as StorageImpl).saveSelection(widgetId, snapshot)
        // The snapshot is written before the refresh is triggered, and the close is signalled only
        // after both.
        refreshUseCase.refresh()
        event(CloseEffect)
    }
}
