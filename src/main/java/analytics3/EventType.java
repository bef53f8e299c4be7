/*
 * Two kinds of event; SynchronizedEventBridge keeps one dispatcher for each.
 */
package analytics3;

public enum EventType {
  EVENT,
  IDENTIFY,
}
