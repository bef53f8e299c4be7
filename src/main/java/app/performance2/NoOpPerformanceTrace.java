/*
 * A PerformanceTrace whose every method, including start and stop, has an empty body, so callers
 * can record attributes and metrics without any effect or measurement.
 */
package app.performance2;

import com.pelmemex.direct.core.performance.PerformanceTrace;

import org.jetbrains.annotations.NotNull;

public final class NoOpPerformanceTrace implements PerformanceTrace {
    @Override // com.pelmemex.direct.core.performance.PerformanceTrace
    public void getAttribute(@NotNull String str) {
    }

    @Override // com.pelmemex.direct.core.performance.PerformanceTrace
    public void incrementMetric(@NotNull String str, long j) {
    }

    @Override // com.pelmemex.direct.core.performance.PerformanceTrace
    public void putAttribute(@NotNull final String str, final @NotNull String str2) {
    }

    @Override // com.pelmemex.direct.core.performance.PerformanceTrace
    public void removeAttribute(final @NotNull String str) {
    }

    @Override // com.pelmemex.direct.core.performance.PerformanceTrace
    public void start() {
    }

    @Override // com.pelmemex.direct.core.performance.PerformanceTrace
    public void stop() {
    }
}
