/*
 * Measures a flow made of steps as one performance trace. start moves the shared state from IDLE
 * to STARTED and begins a trace. completeStep flags a step, and once every flag is set,
 * finishTrace moves the state to MEASURED and stops the trace. cancel moves the state to CANCELED
 * and drops the trace. Only start leaves IDLE, so once a run ends, reset (also reached through
 * clear) must run before another start has any effect. The atomic state lets each transition
 * happen at most once when calls race.
 */
package app.performance;

import com.pelmemex.core.domain.arch.Clearable;
import com.pelmemex.direct.core.performance.PerformanceTrace;
import com.pelmemex.direct.core.performance.PerformanceTraceProvider;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public abstract class StepPerformanceTracker implements Clearable {
    /**
     * Volatile because cancel and reset write this field outside the synchronized methods that
     * also use it.
     */
    private volatile PerformanceTrace trace;
    private final PerformanceTraceProvider traceProvider;
    private final List<TraceStep> steps;
    private final AtomicReference<TraceState> state;
    private final Map<TraceStep, AtomicBoolean> stepStates;

    public StepPerformanceTracker(@NotNull PerformanceTraceProvider performanceTraceProvider, @NotNull List<TraceStep> list) {
        this.traceProvider = performanceTraceProvider;
        this.steps = list;
        // Sizes the map for the step count with a floor of 16: three steps give a computed
        // capacity of 5, which is raised to 16, while twenty steps give 27.
        Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10)), 16));
        for (TraceStep traceStep : list) {
            // Steps are keyed by instance because TraceStep does not override equals, so the same
            // step object listed twice gets a single flag.
            linkedHashMap.put(traceStep, new AtomicBoolean(false));
        }
        this.stepStates = linkedHashMap;
        this.state = new AtomicReference<>(TraceState.IDLE);
    }

    private final synchronized void finishTrace() {
        if (this.state.compareAndSet(TraceState.STARTED, TraceState.MEASURED)) {
            PerformanceTrace performanceTrace = this.trace;
            if (performanceTrace != null) {
                performanceTrace.stop();
            }
            this.trace = null;
        }
    }

    public final void cancel() {
        if (this.state.compareAndSet(TraceState.STARTED, TraceState.CANCELED)) {
            // The trace is dropped without stop being called on it.
            this.trace = null;
        }
    }

    @Override // com.pelmemex.core.domain.arch.Clearable
    public void clear() {
        reset();
    }

    protected final void completeStep(@NotNull TraceStep traceStep) {
        if (this.state.get() != TraceState.STARTED) {
            return;
        }
        AtomicBoolean atomicBoolean = this.stepStates.get(traceStep);
        if (atomicBoolean != null) {
            atomicBoolean.set(true);
        }
        // The trace is stopped only once every step has been completed.
        Map<TraceStep, AtomicBoolean> map = this.stepStates;
        // With no steps the map is empty, so the first completeStep after start finishes the trace
        // at once. A step that is not in the map sets no flag but still runs this check.
        if (!map.isEmpty()) {
            Iterator<Map.Entry<TraceStep, AtomicBoolean>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                if (!((AtomicBoolean) ((Map.Entry) iterator.next()).getValue()).get()) {
                    return;
                }
            }
        }
        finishTrace();
    }

    public final void reset() {
        this.state.set(TraceState.IDLE);
        this.trace = null;
        for (TraceStep traceStep : this.steps) {
            AtomicBoolean atomicBoolean = this.stepStates.get(traceStep);
            if (atomicBoolean != null) {
                atomicBoolean.set(false);
            }
        }
    }

    protected final synchronized void start(@NotNull String str) {
        if (this.state.compareAndSet(TraceState.IDLE, TraceState.STARTED)) {
            PerformanceTrace newTrace = this.traceProvider.newTrace(str);
            newTrace.start();
            this.trace = newTrace;
        }
    }
}
