/*
 * Apollo websocket event that carries only a nullable id, set once at construction.
 */
package websocket;

import com.apollographql.apollo3.network.ws.internal.Event;

import org.jetbrains.annotations.Nullable;

public final class StartedEvent implements Event {

    private final String eventId;

    public StartedEvent(@Nullable String eventId) {
        this.eventId = eventId;
    }

    @Override
    @Nullable
    public String getId() {
        return this.eventId;
    }
}
