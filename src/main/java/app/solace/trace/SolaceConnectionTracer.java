/*
 * Times how long a Solace connection takes, using StepPerformanceTracker with a single connected
 * step. start opens a trace named either for a first connection or for a reconnection.
 * setConnected completes that step.
 */
package app.solace.trace;

import com.pelmemex.direct.core.performance.PerformanceTraceProvider;

import app.performance.StepPerformanceTracker;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SolaceConnectionTracer extends StepPerformanceTracker {

    /**
     * This flag is flipped to false atomically on the first start, so only one call, even among
     * concurrent ones, is traced as the initial connection.
     */
    private final AtomicBoolean firstStart = new AtomicBoolean(true);

    @Inject
    public SolaceConnectionTracer(@NotNull PerformanceTraceProvider performanceTraceProvider) {
        super(performanceTraceProvider, CollectionsKt.listOf(SolaceTraceSteps.connectedStep));
    }

    public final void start() {
        if (this.firstStart.compareAndSet(true, false)) {
            // Any later call takes the else branch and is traced as a reconnection.
            this.start("solace_connection");
        } else {
            this.start("solace_reconnection");
        }

    }

    public final void setConnected() {
        this.completeStep(SolaceTraceSteps.connectedStep);
    }
}
