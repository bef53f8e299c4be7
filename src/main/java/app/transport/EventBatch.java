package app.transport;

import androidx.annotation.Nullable;

import com.google.android.datatransport.runtime.g_2;

public abstract class EventBatch {
    /**
     * The concrete builder is EventBatchValue.Builder.
     */
    public static Builder builder() {
        return new EventBatchValue.Builder();
    }

    public abstract Iterable<g_2> getEvents();

    /**
     * Extras may be absent; callers must handle null.
     */
    @Nullable
    public abstract byte[] getExtras();

    public abstract static class Builder {
        public abstract EventBatch build();

        public abstract Builder setEvents(Iterable<g_2> events);

        public abstract Builder setExtras(@Nullable byte[] extras);
    }
}
