/*
 * Turns each emitted EventPayload into a SessionEvent tagged with the stored session id and passes
 * it to the sink's a method. It finishes with Unit and does not suspend.
 */
package app.checkout;

import io.primer.android.internal.bc_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AnalyticsCollector implements FlowCollector {
    public final bc_2 analyticsSink;
    public final String sessionId;

    public AnalyticsCollector(bc_2 sink, String sessionId) {
        this.analyticsSink = sink;
        this.sessionId = sessionId;
    }

    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not an EventPayload makes this cast throw ClassCastException.
        EventPayload payload = (EventPayload) obj;
        this.analyticsSink.a(new SessionEvent(this.sessionId, payload.getName(), payload.getValue()));
        return Unit.INSTANCE;
    }
}
