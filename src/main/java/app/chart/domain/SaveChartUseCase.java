/*
 * Saves chart data in one of two ways: through the chart repository, or into the popular widget's
 * in-memory store keyed by row index. The two invoke overloads share no state; one may suspend on
 * the repository, and the other writes at once and never suspends.
 */
package app.chart.domain;

import com.pelmemex.feature.trading_chart.domain.model.ChartData;
import com.pelmemex.feature.trading_chart.domain.repository.TradingChartRepository;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import errors.ErrorContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ChartSource;
import unnamed.PopularWidgetStore;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SaveChartUseCase {
    private final TradingChartRepository repository;

    @Inject
    public SaveChartUseCase(@NotNull TradingChartRepository repository) {
        this.repository = repository;
    }

    @Nullable
    public final Object invoke(@NotNull ChartData chartData, @NotNull Continuation<? super Unit> continuation) throws ErrorContext {
        TradingChartRepository tradingChartRepository = this.repository;
        Object saveChart = tradingChartRepository.saveChart(chartData, continuation);
        // A suspended call must hand back its marker so the coroutine can resume later. Any
        // completed result is replaced by Unit, since callers expect no value.
        return saveChart == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? saveChart : Unit.INSTANCE;
    }

    /**
     * Stores one drawn chart of the popular widget under its row index, where the widget reads it.
     */
    @Nullable
    public final Object invoke(@NotNull ChartSource chartSource, @NotNull List<Double> chartActions, int index, @NotNull Continuation<? super Unit> continuation) {
        PopularWidgetStore.INSTANCE.getCharts().put(index, chartSource);
        // Returns Unit at once, so the continuation is never used and the caller never suspends.
        return Unit.INSTANCE;
    }
}
