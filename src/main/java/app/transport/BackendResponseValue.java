/*
 * Immutable value implementation of BackendResponse with field-based equality, a matching hash and
 * a readable toString.
 */
package app.transport;

final class BackendResponseValue extends BackendResponse {
    private final BackendResponse.Status2 status;
    private final long nextRequestWaitMillis;

    BackendResponseValue(BackendResponse.Status2 status, long nextRequestMs) {
        super();
        // A null status is rejected here, so equals and hashCode can call status methods without
        // null checks.
        if (status == null) {
            throw new NullPointerException("Null status");
        } else {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestMs;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // Compares against any BackendResponse through its getters, so another implementation with
        // the same status and wait is also equal.
        if (other instanceof BackendResponse) {
            BackendResponse backendResponse = (BackendResponse) other;
            return (
                    status.equals(backendResponse.getStatus()) &&
                    nextRequestWaitMillis == backendResponse.getNextRequestWaitMillis()
            );
        }
        return false;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public BackendResponse.Status2 getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        long j = nextRequestWaitMillis;
        // Folds the 64-bit wait into an int by XOR of its high and low halves (a wait of 1 gives
        // 1). It then XORs that into 1000003 times (1000003 XOR status hash), so equal responses
        // hash equally.
        return 1000003 * (1000003 * 1 ^ status.hashCode()) ^ (int) (j ^ (j >>> 32));
    }

    @Override
    public String toString() {
        return ("BackendResponse{" + "status=" + status + ", nextRequestWaitMillis=" + nextRequestWaitMillis + "}");
    }
}
