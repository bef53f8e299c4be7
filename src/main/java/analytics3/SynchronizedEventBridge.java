/*
 * Routes events and receivers by event type, lazily creating one EventDispatcher per type.
 * Whichever of sendEvent or setEventReceiver comes first for a type creates its dispatcher, and
 * the other call later finds that same one. The map is read and written only under a private lock,
 * and the dispatcher calls themselves run outside it.
 */
package analytics3;

import com.amplitude.eventbridge.EventBridge;
import com.amplitude.eventbridge.EventReceiver;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/** This provides an synchronized implementation for [EventBridge]. */
public final class SynchronizedEventBridge implements EventBridge {
  private final Object lock = new Object();
  /**
   * Insertion-ordered, with at most one dispatcher per type; entries are added on first use and
   * never removed here.
   */
  private final Map<EventType, EventDispatcher> handlers = new LinkedHashMap<>();

  @Override
  public void sendEvent(@NotNull EventType eventType, @NotNull Event2 event) {
    EventDispatcher dispatcher;
    synchronized (lock) {
      dispatcher = handlers.get(eventType);
      if (dispatcher == null) {
        dispatcher = new EventDispatcher(eventType);
        handlers.put(eventType, dispatcher);
      }
    }
    // Runs after the lock is released, so a slow dispatcher cannot hold up lookups for other event
    // types.
    dispatcher.sendEvent(event);
  }

  @Override
  public void setEventReceiver(
      @NotNull EventType eventType, @NotNull EventReceiver eventReceiver) {
    EventDispatcher dispatcher;
    synchronized (lock) {
      dispatcher = handlers.get(eventType);
      if (dispatcher == null) {
        dispatcher = new EventDispatcher(eventType);
        handlers.put(eventType, dispatcher);
      }
    }
    dispatcher.setEventReceiver(eventReceiver);
  }
}
