/*
 * Handles the chart feature's unsubscribe effect. When the effect is the UnsubscribeSymbol daemon
 * effect, execute calls the subscription repository's unsubscribeSymbol and finishes at once,
 * emitting no messages or events. Any other effect raises NoWhenBranchMatchedException.
 */
package com.pelmemex.feature.trading_chart.presentation.viewmodel;

import com.pelmemex.core.tea.ScopedTeaFeatureHolder;
import com.pelmemex.feature.trading_chart.domain.repository.TradingChartSubscriptionRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 取消订阅品种的 Daemon，直接调用仓库的 unsubscribeSymbol()。
 */
public final class UnsubscribeSymbolDaemon
        extends ScopedTeaFeatureHolder.EffectHandlerBase<ChartTea.Effect, ChartTea.Msg, ChartTea.Event> {

    private final TradingChartSubscriptionRepository subscriptionRepository;

    public UnsubscribeSymbolDaemon(@NotNull TradingChartSubscriptionRepository subscriptionRepository) {
        // Registers the handler under the DAEMON execution scope of ScopedTeaFeatureHolder.
        super(ScopedTeaFeatureHolder.ExecutionScope.DAEMON);
        this.subscriptionRepository = subscriptionRepository;
    }

    @Nullable
    @Override
    public Object execute(@NotNull ChartTea.Effect effect,
                          @NotNull Function1<? super ChartTea.Msg, Unit> onMsg,
                          @NotNull Function1<? super ChartTea.Event, Unit> onEvent,
                          @NotNull Continuation<? super Unit> cont) {
        if (effect instanceof ChartTea.Effect.DaemonEffect.UnsubscribeSymbol) {
            subscriptionRepository.unsubscribeSymbol();
            // Returning Unit.INSTANCE instead of a suspension marker tells the coroutine machinery
            // that the call finished synchronously, so the continuation is never resumed later.
            return Unit.INSTANCE;
        }
        // Every effect other than UnsubscribeSymbol ends here, with the same exception Kotlin
        // raises for a when that has no matching branch.
        throw new NoWhenBranchMatchedException();
    }
}
