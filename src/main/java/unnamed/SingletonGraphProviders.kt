/*
 * Provides root-component bindings as static functions that each take the MetroViewModelGraph.
 * Some construct their object with no arguments. Others pass in the graph's context or members
 * read through .value. One also calls other graph methods. Every function keeps the graph
 * parameter even when it does not use it, so all providers share one signature shape.
 */
package unnamed

import app.di.AppProvisionModule
import com.pelmemex.direct.data.local.LocalRepository
import com.pelmemex.direct.data.repo.DirectRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Unscoped bindings of the root component: each call builds a new object from the graph's members.
 */
object SingletonGraphProviders {

    // As NotificationModule provides it: a new manager per injection.
    @JvmStatic
    fun notificationManagerCompat(graph: MetroViewModelGraph): AppNotificationManager =
        AppNotificationManager(graph.context)

    // The @DispatcherIO dispatcher.
    @JvmStatic
    fun dispatcherIOCoroutineDispatcher(graph: MetroViewModelGraph): CoroutineDispatcher =
        AppProvisionModule.provideIoDispatcher()

    // DirectRepository is @Singleton: every call hands out the graph's one instance.
    @JvmStatic
    fun directRepository(graph: MetroViewModelGraph): DirectRepository = graph.directRepository.value

    // LocalRepository is @Singleton: every call hands out the graph's one instance.
    @JvmStatic
    fun localRepository(graph: MetroViewModelGraph): LocalRepository = graph.localRepository.value

    /**
     * Uses nothing from the graph and builds a new use case on every call.
     */
    @JvmStatic
    fun createChartPathsUseCase(graph: MetroViewModelGraph): CreateChartPathsUseCase =
        CreateChartPathsUseCase()

    /**
     * Built over the graph's DirectRepository, so each new use case shares that one repository;
     * getSparkLineChartsWidgetUseCase below does the same.
     */
    @JvmStatic
    fun getFilteredInstrumentsWidgetUseCase(graph: MetroViewModelGraph): FilteredInstrumentsWidgetUseCase =
        FilteredInstrumentsWidgetUseCase(graph.directRepository.value)

    @JvmStatic
    fun popularWidgetDataUpdateHandler(graph: MetroViewModelGraph): PopularWidgetDataUpdateHandler =
        PopularWidgetDataUpdateHandler()

    /**
     * A new store on every call, so two injection sites receive two separate PendingPaymentResult
     * objects.
     */
    @JvmStatic
    fun pendingPaymentResult(graph: MetroViewModelGraph): PendingPaymentResult = PendingPaymentResult()

    @JvmStatic
    fun getSparkLineChartsWidgetUseCase(graph: MetroViewModelGraph): SparkLineChartsWidgetUseCase =
        SparkLineChartsWidgetUseCase(graph.directRepository.value)

    @JvmStatic
    fun getSupportUrlUseCase(graph: MetroViewModelGraph): SupportUrlUseCase = SupportUrlUseCase()

    @JvmStatic
    fun getInstrumentIconUseCase(graph: MetroViewModelGraph): InstrumentIconUseCase =
        InstrumentIconUseCase()

    /**
     * Built over the graph's single LocalRepository.
     */
    @JvmStatic
    fun getDefaultEdgeAccountUseCase(graph: MetroViewModelGraph): DefaultEdgeAccountUseCase =
        DefaultEdgeAccountUseCase(graph.localRepository.value)

    @JvmStatic
    fun getB2CEventsFlowUseCase(graph: MetroViewModelGraph): B2CEventsFlowUseCase =
        B2CEventsFlowUseCase()

    @JvmStatic
    fun getConcreteAppThemeUseCase(graph: MetroViewModelGraph): ConcreteAppThemeUseCase =
        ConcreteAppThemeUseCase()

    @JvmStatic
    fun initializeMfaUseCase(graph: MetroViewModelGraph): InitializeMfaUseCase = InitializeMfaUseCase()

    @JvmStatic
    fun getInstrumentIconUrlsUseCase(graph: MetroViewModelGraph): InstrumentIconUrlsUseCase =
        InstrumentIconUrlsUseCase()

    /**
     * Builds a new MqttTradingRepository on every call, from the graph's trading client and
     * app.util.defaultJson, alongside the shared LocalRepository.
     */
    @JvmStatic
    fun getPopularInstrumentNamesUseCase(graph: MetroViewModelGraph): PopularInstrumentNamesUseCase =
        PopularInstrumentNamesUseCase(graph.localRepository.value, app.protocol.mapping.MqttTradingRepository(graph.tradingClient.value, app.util.defaultJson))

    @JvmStatic
    fun downloadInstrumentIconsUseCase(graph: MetroViewModelGraph): DownloadInstrumentIconsUseCase =
        DownloadInstrumentIconsUseCase()

    // Draws with the application context, whose display density sizes the charts.
    @JvmStatic
    fun chartRenderer(graph: MetroViewModelGraph): ChartRenderer = ChartRenderer(graph.context)

    @JvmStatic
    fun popularWidgetController(graph: MetroViewModelGraph): PopularWidgetController = PopularWidgetController()

    /**
     * The only provider here that calls other graph providers. widgetPortfolioSnapshotUseCase(),
     * savePortfolioWidgetDataUseCase() and portfolioWidgetDataUpdateHandler() are invoked once per
     * controller built. The controller also gets the context and the widget config repository read
     * through .value.
     */
    @JvmStatic
    fun portfolioWidgetController(graph: MetroViewModelGraph): PortfolioWidgetController =
        PortfolioWidgetController(graph.context, graph.widgetConfigRepository.value, graph.widgetPortfolioSnapshotUseCase(),
            graph.savePortfolioWidgetDataUseCase(), graph.portfolioWidgetDataUpdateHandler())

    @JvmStatic
    fun popularWidgetPeriodicUpdateManager(graph: MetroViewModelGraph): PopularWidgetPeriodicUpdateManager =
        PopularWidgetPeriodicUpdateManager()

    /**
     * The portfolio binding is typed as the general PeriodicUpdateManager, while the popular
     * widget's binding above has its own PopularWidgetPeriodicUpdateManager type.
     */
    @JvmStatic
    fun portfolioWidgetPeriodicUpdateManager(graph: MetroViewModelGraph): PeriodicUpdateManager =
        PeriodicUpdateManager()

    @JvmStatic
    fun getTimeUntilMarketOpensUseCase(graph: MetroViewModelGraph): TimeUntilMarketOpensUseCase =
        TimeUntilMarketOpensUseCase()
}
