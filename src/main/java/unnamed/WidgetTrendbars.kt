package unnamed

import com.pelmemex.direct.data.repo.DirectRepository
import com.pelmemex.feature.trading_chart.domain.model.TrendbarRequestParams

/**
 * The hourly closing sell prices of [symbol] over the last 25 hours, oldest first, as the chart's
 * trendbars give them for the last selected account (each bar's time in epoch milliseconds).
 */
internal suspend fun widgetHourlyActions(repository: DirectRepository, symbol: String): List<InstrumentActions.Action> {
    val nowSeconds = System.currentTimeMillis() / 1000
    return repository.trendbars(TrendbarRequestParams(symbol, "60", nowSeconds - 25 * 3600, nowSeconds))
        .map { InstrumentActions.Action(it.utctimestampinminutes * 60_000L, (it.low + it.deltaclose) / TRENDBAR_PRICE_SCALE) }
}

/** Trendbar prices are whole units of 10^-5. */
private const val TRENDBAR_PRICE_SCALE = 100_000.0
