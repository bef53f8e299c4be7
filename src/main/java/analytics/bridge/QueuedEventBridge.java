/*
 * Holds logged events until a receiver function is installed, then replays them to it in arrival
 * order. After that, logEvent hands each event straight to the receiver. Both methods read or swap
 * the receiver and the queue under one lock, and call the receiver only after releasing it.
 */
package analytics.bridge;

import analytics.bridge.AnalyticsEvent;
import com.amplitude.analytics.connector.EventBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Events logged before a receiver is set are queued and handed to the receiver once it is set.
public final class QueuedEventBridge implements EventBridge {
    private final Object lock = new Object();

    /**
     * When 512 events are already waiting, offer drops the new event.
     */
    private final ArrayBlockingQueue<AnalyticsEvent> pendingEvents = new ArrayBlockingQueue<>(512);

    private Function1<? super AnalyticsEvent, Unit> eventReceiverInternal;

    @Override
    public void logEvent(@NotNull AnalyticsEvent event) {
        Function1<? super AnalyticsEvent, Unit> receiverCopy;

        synchronized (lock) {
            if (eventReceiverInternal == null) {
                pendingEvents.offer(event);
            }

            receiverCopy = eventReceiverInternal;
        }

        if (receiverCopy != null) {
            // This runs outside the lock, so receiver work never holds it.
            receiverCopy.invoke(event);
        }
    }

    @Override
    public void setEventReceiver(@Nullable Function1<? super AnalyticsEvent, Unit> function) {
        List<AnalyticsEvent> pendingEventsCopy;

        // The swap and the drain share the lock, so a concurrent event is either queued before
        // this drain or sees the new receiver.
        synchronized (lock) {
            eventReceiverInternal = function;
            pendingEventsCopy = new ArrayList<>();
            pendingEvents.drainTo(pendingEventsCopy);
        }

        for (AnalyticsEvent pendingEvent : pendingEventsCopy) {
            // A null receiver still empties the queue, which discards the drained events.
            if (function != null) {
                function.invoke(pendingEvent);
            }
        }
    }
}
