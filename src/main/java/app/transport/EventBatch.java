/*
 * Abstract batch of events plus optional extra bytes, built through builder(), which returns the
 * EventBatchValue builder; extras may be null.
 */
package app.transport;

import androidx.annotation.Nullable;

import com.google.android.datatransport.runtime.EventInternal;

public abstract class EventBatch {
    public static Builder builder() {
        return new EventBatchValue.Builder();
    }

    public abstract Iterable<EventInternal> getEvents();

    @Nullable
    public abstract byte[] getExtras();

    public abstract static class Builder {
        public abstract EventBatch build();

        public abstract Builder setEvents(Iterable<EventInternal> events);

        public abstract Builder setExtras(@Nullable byte[] extras);
    }
}
