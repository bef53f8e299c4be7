/*
 * A PerformanceTraceProvider that Dagger can construct, handing out a fresh NoOpPerformanceTrace
 * for each newTrace call.
 */
package app.performance2;

import com.pelmemex.direct.core.performance.PerformanceTrace;
import com.pelmemex.direct.core.performance.PerformanceTraceProvider;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class NoOpPerformanceTraceProvider implements PerformanceTraceProvider {
    @Inject
    public NoOpPerformanceTraceProvider() {
    }

    @Override // com.pelmemex.direct.core.performance.PerformanceTraceProvider
    @NotNull
    public PerformanceTrace newTrace(@NotNull final String str) {
        // The trace name is ignored.
        return new NoOpPerformanceTrace();
    }
}
