/*
 * Builds the chart settings list and applies its two toggles. init feeds state from two flows: the
 * settings flow after SettingsTransformAction, and a chart-type flow read from the type store's
 * data. Each flow has its own ChartsCollectAction. reduce turns ChartsSettingsState into list
 * items: an optional chart type row, a subtitle chosen by chart type, two toggles enabled only
 * when isLinked, and an appearance block when hasAppearance is set. Events navigate to the
 * appearance or chart type screen, or exit. A toggle event flips one flag, writes both flags to
 * the local DAO under settingsKey, and then reports the new value to analytics twice.
 */
package com.pelmemex.feature.settings.tradingsettings.chart.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import unnamed.ActionFlow
import unnamed.AnalyticsTracker
import unnamed.ChainedFlow
import unnamed.ChartFlags
import unnamed.ChartSettingsEntity
import unnamed.ChartTypeFragmentCreator
import unnamed.ChartTypeKind
import unnamed.ChartsCollectAction
import unnamed.ChartsEvent
import unnamed.ChartsInitialState
import unnamed.ChartsListItem
import unnamed.ChartsRouter
import unnamed.ChartsScreenRouter
import unnamed.ChartsSettingsRepository
import unnamed.ChartsSettingsSource
import unnamed.ChartsSettingsState
import unnamed.ChartsState
import unnamed.ChartsTypeDataSource
import unnamed.DemoAccountNameProvider
import unnamed.ErrorStrings
import unnamed.PendingOrdersChanged
import unnamed.PendingOrdersSwitched
import unnamed.PriceAlertsChanged
import unnamed.PriceAlertsSwitched
import unnamed.SettingsFragmentCreator
import unnamed.SettingsTransformAction
import unnamed.StoreDataFlow
import unnamed.TransformedFlow
import app.viewmodel2.ViewModelScope
import kotlinx.coroutines.flow.launchIn
import unnamed.transform

/**
 * demoAccountNameProvider and isForexAccount only shape the initial state and are not kept as
 * fields.
 */
class SettingsTradingChartsViewModel(
    demoAccountNameProvider: DemoAccountNameProvider,
    val pageRouter: ChartsRouter,
    val settingsRepository: ChartsSettingsRepository,
    typeDataSource: ChartsTypeDataSource,
    settingsSource: ChartsSettingsSource,
    val resultSink: AnalyticsTracker,
    val screenRouter: ChartsScreenRouter,
    viewModelScope: ViewModelScope,
    isForexAccount: Boolean,
) : FxViewModel<ChartsState, ChartsSettingsState, ChartsEvent>(
    viewModelScope,
    ChartsInitialState(demoAccountNameProvider, isForexAccount),
) {

    /**
     * Both collectors are launched in scope, so they stop when the view model scope is cancelled.
     */
    init {
        val settingsFlow = settingsSource
            .settingsFlow()
            .transform(SettingsTransformAction(null, this, 16))
        ActionFlow(settingsFlow, ChartsCollectAction(this, null, 0), 3).launchIn(scope)

        // The chart type is read straight from the type store's dataStore data. It is wrapped in
        // StoreDataFlow, TransformedFlow and ChainedFlow before it is collected.
        val typeStore = typeDataSource.repository.dataSource.typeStore
        val chartTypeFlow = ChainedFlow(
            TransformedFlow(StoreDataFlow(typeStore.dataStore.data, typeStore, 1), 3),
            1,
        )
        ActionFlow(chartTypeFlow, ChartsCollectAction(this, null, 1), 3).launchIn(scope)
    }

    override fun reduce(domain: ChartsSettingsState): ChartsState {
        // isTradingView is computed once and then used in the checked value of both toggles.
        val isTradingView = domain.chartType == ChartTypeKind.TradingView

        val content = buildList<ChartsListItem> {

            // The two chart type branches build the same row except for its value text. When
            // chartType is null, no chart type row is added and the list starts with the spacer.
            when (domain.chartType) {
                ChartTypeKind.TradingView -> {
                    add(
                        ChartsListItem.Row(
                            id = "chart_type",
                            title = ErrorStrings.chartTypeTitle.value,
                            subtitle = null,
                            value = ErrorStrings.chartTypeTradingView.value,
                            actionId = "SettingsTradingChartsScreen.ChartType",
                            action = ChartsEvent.ChartTypeClick,
                        ),
                    )
                }
                ChartTypeKind.PelmeMexPrices -> {
                    add(
                        ChartsListItem.Row(
                            id = "chart_type",
                            title = ErrorStrings.chartTypeTitle.value,
                            subtitle = null,
                            value = ErrorStrings.chartTypePelmeMexPrices.value,
                            actionId = "SettingsTradingChartsScreen.ChartType",
                            action = ChartsEvent.ChartTypeClick,
                        ),
                    )
                }
                null -> Unit
            }

            add(ChartsListItem.Spacer(id = "spacer"),)
            add(
                ChartsListItem.Subtitle(
                    id = "subtitle",
                    text = when (domain.chartType) {
                        ChartTypeKind.TradingView -> ErrorStrings.tradingViewSubtitle.value
                        else -> ErrorStrings.chartSubtitle.value
                    },
                ),
            )
            // With TradingView both toggles are shown as switched on.
            add(
                ChartsListItem.Toggle(
                    id = "pending_orders",
                    title = ErrorStrings.pendingOrdersTitle.value,
                    enabled = domain.isLinked,
                    checked = isTradingView || domain.pendingOrdersEnabled,
                    actionId = "SettingsTradingChartsScreen.PendingOrders",
                    action = ChartsEvent.PendingOrdersClick,
                ),
            )
            add(
                ChartsListItem.Divider(),
            )
            // This toggle follows the same rules as the pending orders toggle. enabled depends
            // only on isLinked, while checked ignores isLinked.
            add(
                ChartsListItem.Toggle(
                    id = "price_alerts",
                    title = ErrorStrings.priceAlertsTitle.value,
                    enabled = domain.isLinked,
                    checked = isTradingView || domain.priceAlertsEnabled,
                    actionId = "SettingsTradingChartsScreen.PriceAlerts",
                    action = ChartsEvent.PriceAlertsClick,
                ),
            )

            // The three items are added together, so the linked settings subtitle never appears
            // without the appearance row. That row has a subtitle but a null value, unlike the
            // chart type row.
            if (domain.hasAppearance) {
                addAll(
                    listOf(
                        ChartsListItem.Spacer(id = "spacer_appearance"),
                        ChartsListItem.Subtitle(
                            id = "subtitle_linked_settings",
                            text = ErrorStrings.linkedSettingsSubtitle.value,
                        ),
                        ChartsListItem.Row(
                            id = "appearance",
                            title = ErrorStrings.appearanceTitle.value,
                            subtitle = ErrorStrings.appearanceSubtitle.value,
                            value = null,
                            actionId = "SettingsTradingChartsScreen.Appearance",
                            action = ChartsEvent.AppearanceClick,
                        ),
                    ),
                )
            }
        }

        return ChartsState(
            content = content,
        )
    }

    override suspend fun handleEvent(event: ChartsEvent) {
        when (event) {
            is ChartsEvent.AppearanceClick -> {
                // The appearance screen is built from fixed arguments and receives nothing from
                // the current state.
                screenRouter.router.navigateTo(
                    FragmentScreen(
                        "SettingsAppearance",
                        fragmentCreator = SettingsFragmentCreator(20, false),
                    ),
                )
            }
            is ChartsEvent.Back -> {
                screenRouter.router.exit()
            }

            is ChartsEvent.ChartTypeClick -> {
                // Without a known chart type the tap does nothing. Otherwise the current type,
                // such as TradingView, is passed to ChartTypeFragmentCreator.
                val currentType = stateFlow.value.chartType ?: return
                screenRouter.router.navigateTo(
                    FragmentScreen(
                        "SettingsChartType",
                        fragmentCreator = ChartTypeFragmentCreator(currentType, 0),
                    ),
                )
            }

            is ChartsEvent.PendingOrdersClick -> {
                // The new value negates the stored flag, not the displayed one. With TradingView
                // the toggle shows checked, but if pendingOrdersEnabled is false, a tap saves
                // true.
                val updatedValue = !stateFlow.value.pendingOrdersEnabled
                saveChartSettings {
                    it.copy(pendingOrdersEnabled = updatedValue)
                }

                // Both analytics calls run after saveChartSettings returns, including when it
                // skipped the write because the key was empty.
                resultSink.trackEvent(PendingOrdersSwitched(updatedValue))
                // The same value goes out twice: as PendingOrdersSwitched through trackEvent and
                // as PendingOrdersChanged through send.
                resultSink.send(PendingOrdersChanged(updatedValue))
            }

            is ChartsEvent.PriceAlertsClick -> {
                // Same steps as the pending orders branch, applied to the price alerts flag.
                val updatedValue = !stateFlow.value.priceAlertsEnabled
                saveChartSettings {
                    it.copy(priceAlertsEnabled = updatedValue)
                }

                resultSink.trackEvent(PriceAlertsSwitched(updatedValue))
                resultSink.send(PriceAlertsChanged(updatedValue))
            }
        }
    }

    // Nothing is saved until the settings key is known.
    suspend fun saveChartSettings(transform: (ChartFlags) -> ChartFlags) {
        // The key is read from the state at call time. An empty key stops the method before any
        // flag is read or written.
        val widgetKey = stateFlow.value.settingsKey
        if (widgetKey.isEmpty()) return

        // Both flags start from the current state, so the flag that is not being changed is
        // written back unchanged. For example, with pending on and alerts off, a price alerts tap
        // writes pending on and alerts on.
        var flags = ChartFlags(
            pendingOrdersEnabled = stateFlow.value.pendingOrdersEnabled,
            priceAlertsEnabled = stateFlow.value.priceAlertsEnabled,
        )
        flags = transform(flags)

        // The written entity always holds both flags along with widgetKey. This method does not
        // update the view model state itself.
        settingsRepository.localSource.dao.upsert(
            ChartSettingsEntity(
                pendingOrdersEnabled = flags.pendingOrdersEnabled,
                priceAlertsEnabled = flags.priceAlertsEnabled,
                settingsKey = widgetKey,
            ),
        )
    }
}
