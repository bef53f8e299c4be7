package app.chart.domain;

import com.pelmemex.feature.trading_chart.domain.model.ChartData;
import com.pelmemex.feature.trading_chart.domain.repository.TradingChartRepository;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import errors.ErrorContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
        // The repository's own result is discarded. If the call suspended, the marker is passed up
        // so the caller waits; otherwise the method completes with Unit.
        return saveChart == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? saveChart : Unit.INSTANCE;
    }
}
