/*
 * Registers the analytics dependencies on a Koin module. Koin builds each single once per
 * container, on first lookup. The logger and the xj_2 network service are factories, so every
 * lookup builds a new instance. Koin resolves definitions lazily, so the order of registration
 * does not matter. The logger and the HTTP client are bound under string qualifiers, so callers
 * must ask for them by those names.
 */
package app.checkout

import io.primer.android.internal.el0
import io.primer.android.internal.v4_2
import io.primer.android.internal.xj_2
import org.koin.core.module.Module
import org.koin.core.qualifier.named

val analyticsModuleDefinition: (Module) -> Unit =
    { it: Module ->
        it.factory<el0>(named("ANALYTICS_LOGGER"), analyticsLoggerFactory)
        it.single<HttpClient>(named("ANALYTICS_HTTP_CLIENT"), definition = analyticsHttpClientFactory)
        it.single<AnalyticsSettings>(definition = analyticsSettingsFactory)
        it.single<AnalyticsEvents>(definition = analyticsEventsFactory)
        it.single<BatteryStateProvider>(definition = batteryStateFactory)
        it.single<DeviceIdDataSource>(definition = deviceIdFactory)
        it.single<AppContext>(definition = contextFactory3)
        it.single<CrashReporter>(definition = crashReporterFactory)
        it.single<Connectivity>(definition = connectivityFactory)
        it.single<Session>(definition = sessionFactory)
        it.single<Receipt>(definition = receiptFactory)
        it.single<Receipts>(definition = receiptsFactory)
        it.single<AnalyticsClient>(definition = analyticsClientFactory)
        it.single<Provider>(definition = providerFactory)
        it.single<NonNullFlowProvider>(definition = nonNullFlowFactory)
        it.single<v4_2>(definition = accountItem)
        it.single<DataSourceFlow>(definition = analyticsServiceFactory)
        it.factory<xj_2>(definition = networkServiceFactory)
    }
