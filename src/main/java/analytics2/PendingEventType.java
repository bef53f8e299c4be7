/*
 * Enumerates the two kinds of pending entry, EVENT and FLUSH.
 */
package analytics2;

public enum PendingEventType {
    EVENT,
    FLUSH
}
