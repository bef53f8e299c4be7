/*
 * Times the platform screen load: a start method opens a trace under a name chosen by the entry
 * path, then the quotes and trades setters each mark one registered step done.
 */
package app.performance.loading;

import app.performance.StepPerformanceTracker;

import app.performance.TraceStep;

import com.pelmemex.direct.core.performance.PerformanceTraceProvider;
import com.pelmemex.shared.auth.SessionManager;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class PlatformScreenLoadTrace extends StepPerformanceTracker {
    @Inject
    public PlatformScreenLoadTrace(@NotNull PerformanceTraceProvider performanceTraceProvider, @NotNull SessionManager sessionManager) {
        // Registers exactly the quotes and trades steps, in that order, with the base tracker.
        super(performanceTraceProvider, CollectionsKt.listOf(new TraceStep[]{PlatformScreenLoadSteps.quotesLoadedStep, PlatformScreenLoadSteps.tradesLoadedStep}));
        // Hands itself to the session manager as a clear callback, so clearing the session reaches
        // this tracker.
        sessionManager.addOnClearCallback(this);
    }

    public final void setQuotesLoaded() {
        completeStep(PlatformScreenLoadSteps.quotesLoadedStep);
    }

    public final void setTradesLoaded() {
        completeStep(PlatformScreenLoadSteps.tradesLoadedStep);
    }

    public final void startFromLogin() {
        // The login path uses the without-cache name; the trading-screen path below uses the
        // with-cache name.
        start("platform_screen_load_without_cache");
    }

    public final void startFromTradingScreen() {
        start("platform_screen_load_with_cache");
    }
}
