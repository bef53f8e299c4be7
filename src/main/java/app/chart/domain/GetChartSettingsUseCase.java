/*
 * Returns the repository's saved chart settings as a map from string key to ChartData. It is a
 * suspend call in Java form: the map arrives through the continuation, or the returned object is
 * the suspension marker.
 */
package app.chart.domain;

import com.pelmemex.feature.trading_chart.domain.model.ChartData;
import com.pelmemex.feature.trading_chart.domain.repository.TradingChartRepository;

import java.util.Map;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetChartSettingsUseCase {
    private final TradingChartRepository repository;

    @Inject
    public GetChartSettingsUseCase(@NotNull TradingChartRepository repository) {
        this.repository = repository;
    }

    @Nullable
    public final Object invoke(@NotNull Continuation<? super Map<String, ChartData>> continuation) {
        return this.repository.chartSettings(continuation);
    }
}
