/*
 * Times trade loading with one trades step, started under a trace name chosen from the account
 * type and registered for session-clear callbacks.
 */
package app.performance.loading;

import app.performance.StepPerformanceTracker;

import app.trading3.AccountType;

import com.pelmemex.direct.core.performance.PerformanceTraceProvider;
import com.pelmemex.shared.auth.SessionManager;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class TradesLoadTrace extends StepPerformanceTracker {
    @Inject
    public TradesLoadTrace(@NotNull PerformanceTraceProvider performanceTraceProvider, @NotNull SessionManager sessionManager) {
        super(performanceTraceProvider, CollectionsKt.listOf(TradesLoadSteps.tradesLoadedStep));
        sessionManager.addOnClearCallback(this);
    }

    public final void setTradesLoaded() {
        completeStep(TradesLoadSteps.tradesLoadedStep);
    }

    public final void start(@NotNull AccountType accountType) {
        // Only Mt5Type yields trades_load_mt5; every other AccountType falls to trades_load_mt4,
        // mirroring SymbolsLoadTrace.
        start(accountType instanceof AccountType.Mt5Type ? "trades_load_mt5" : "trades_load_mt4");
    }
}
