/*
 * Turns a MetroViewModelGraph into the single objects its callers need, as static functions that
 * take the graph and return the value of the matching graph member. @JvmStatic lets Java code call
 * them on the class without going through the object's instance. Only saveChartUseCase builds
 * something: a new SaveChartUseCase on every call, over the graph's directRepository value. The
 * others return what the graph holds, so whether two calls get the same instance is decided by the
 * graph.
 */
package unnamed

import app.chart.domain.SaveChartUseCase

/**
 * Bindings the root component reads through the graph's single instances.
 */
object ExtraGraphProviders {

    // Over the chart repository DataSourcesModule.provideChartRepository hands out: the DirectRepository.
    @JvmStatic
    fun saveChartUseCase(graph: MetroViewModelGraph): SaveChartUseCase = SaveChartUseCase(graph.directRepository.value)

    /**
     * The graph member is read again on every call; nothing is cached here.
     */
    @JvmStatic
    fun referralShareEvents(graph: MetroViewModelGraph): ReferralShareEvents =
        graph.referralShareEvents.value

    @JvmStatic
    fun sumsubSdkLauncher(graph: MetroViewModelGraph): SumsubSdkLauncher = graph.sumsubSdkLauncher.value

    @JvmStatic
    fun splashCoordinator(graph: MetroViewModelGraph): SplashCoordinator = graph.splashCoordinator.value

    @JvmStatic
    fun preloadB2CProcessForWithdrawalsMfaUseCase(graph: MetroViewModelGraph): PreloadB2CProcessForWithdrawalsMfaUseCase =
        graph.preloadB2CProcessForWithdrawalsMfaUseCase.value

    @JvmStatic
    fun widgetConnectToSolaceUseCase(graph: MetroViewModelGraph): WidgetConnectToSolaceUseCase =
        graph.widgetConnectToSolaceUseCase.value

    @JvmStatic
    fun widgetDisconnectFromSolaceUseCase(graph: MetroViewModelGraph): WidgetDisconnectFromSolaceUseCase =
        graph.widgetDisconnectFromSolaceUseCase.value

    @JvmStatic
    fun recycleB2CProcessesUseCase(graph: MetroViewModelGraph): RecycleB2CProcessesUseCase =
        graph.recycleB2CProcessesUseCase.value

    @JvmStatic
    fun withdrawalConfirmationRouter(graph: MetroViewModelGraph): WithdrawalConfirmationRouter =
        graph.withdrawalConfirmationRouter.value

    /**
     * Returns the graph's widgetAnalytics member, typed WidgetAnalytics, whatever the function's
     * name says.
     */
    @JvmStatic
    fun widgetAnalyticsManager(graph: MetroViewModelGraph): WidgetAnalytics = graph.widgetAnalytics.value

    @JvmStatic
    fun priceAlertsPushAnalyticsManager(graph: MetroViewModelGraph): PriceAlertsPushAnalyticsManager =
        graph.priceAlertsPushAnalyticsManager.value

    @JvmStatic
    fun pushTokenRepository(graph: MetroViewModelGraph): PushTokenRepository = graph.pushTokenRepository.value

    @JvmStatic
    fun saveInstrumentIconUseCase(graph: MetroViewModelGraph): SaveInstrumentIconUseCase =
        graph.saveInstrumentIconUseCase.value

    @JvmStatic
    fun savePopularWidgetDataUseCase(graph: MetroViewModelGraph): SavePopularWidgetDataUseCase =
        graph.savePopularWidgetDataUseCase.value
}
