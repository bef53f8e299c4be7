/*
 * Times symbol loading under a trace named by account type, with one quotes step; like the other
 * load traces it registers itself with the session manager's clear callbacks.
 */
package app.performance.loading;

import app.performance.StepPerformanceTracker;

import app.trading3.AccountType;

import com.pelmemex.direct.core.performance.PerformanceTraceProvider;
import com.pelmemex.shared.auth.SessionManager;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SymbolsLoadTrace extends StepPerformanceTracker {
    @Inject
    public SymbolsLoadTrace(@NotNull PerformanceTraceProvider performanceTraceProvider, @NotNull SessionManager sessionManager) {
        super(performanceTraceProvider, CollectionsKt.listOf(SymbolsLoadSteps.quotesLoadedStep));
        sessionManager.addOnClearCallback(this);
    }

    public final void setQuotesLoaded() {
        completeStep(SymbolsLoadSteps.quotesLoadedStep);
    }

    public final void start(@NotNull AccountType accountType) {
        // Only Mt5Type gets the mt5 name; every other account type, whatever it is, is traced as
        // mt4.
        start(accountType instanceof AccountType.Mt5Type ? "symbols_load_mt5" : "symbols_load_mt4");
    }
}
