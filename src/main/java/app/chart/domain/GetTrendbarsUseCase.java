/*
 * Fetches trend bars for the given request parameters by passing them straight to the chart
 * repository. Nothing is filtered or cached here, and the list arrives through the continuation or
 * is returned directly when the call does not suspend.
 */
package app.chart.domain;

import com.pelmemex.feature.trading_chart.domain.model.TrendBar;
import com.pelmemex.feature.trading_chart.domain.model.TrendbarRequestParams;
import com.pelmemex.feature.trading_chart.domain.repository.TradingChartRepository;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetTrendbarsUseCase {
    private final TradingChartRepository repository;

    @Inject
    public GetTrendbarsUseCase(@NotNull TradingChartRepository repository) {
        this.repository = repository;
    }

    @Nullable
    public final Object invoke(@NotNull TrendbarRequestParams trendbarRequestParams, @NotNull Continuation<? super List<TrendBar>> continuation) {
        return this.repository.trendbars(trendbarRequestParams, continuation);
    }
}
