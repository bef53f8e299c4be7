package app.checkout

import io.primer.android.internal.el0
import io.primer.android.internal.v4_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Creates a new instance of [DataSourceFlow] with the [v4_2] and the analytics [el0] logger.
 */
internal val AnalyticsServiceFactory: Scope.(ParametersHolder) -> DataSourceFlow = {
    // DataSourceFlow is Java: its arguments are positional (client, logger).
    DataSourceFlow(
        get<v4_2>(),
        get<el0>(named("ANALYTICS_LOGGER")),
    )
}
