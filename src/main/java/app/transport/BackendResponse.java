/*
 * Result of a backend send: a status plus a wait time before the next request. Only ok takes a
 * caller-chosen wait; the three error factories fix the wait at -1 and all build a
 * BackendResponseValue.
 */
package app.transport;

public abstract class BackendResponse {
    public static BackendResponse fatalError() {
        return new BackendResponseValue(Status2.FATAL_ERROR, -1L);
    }

    public static BackendResponse invalidPayload() {
        return new BackendResponseValue(Status2.INVALID_PAYLOAD, -1L);
    }

    public static BackendResponse ok(long nextRequestWaitMillis) {
        return new BackendResponseValue(Status2.OK, nextRequestWaitMillis);
    }

    public static BackendResponse transientError() {
        return new BackendResponseValue(Status2.TRANSIENT_ERROR, -1L);
    }

    public abstract long getNextRequestWaitMillis();

    public abstract Status2 getStatus();

    public enum Status2 {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR,
        INVALID_PAYLOAD
    }
}
