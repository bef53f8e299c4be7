/*
 * Apollo websocket event holding an id and a payload map, either of which may be null; both are
 * set once in the constructor.
 */
package websocket;

import com.apollographql.apollo3.network.ws.internal.Event;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class MessageEvent implements Event {
    private final String eventId;
    private final Map payload;

    public MessageEvent(@Nullable String eventId, @Nullable Map<String, ? extends Object> payload) {
        this.eventId = eventId;
        this.payload = payload;
    }

    @Override
    @Nullable
    public String getId() {
        return this.eventId;
    }

    @Nullable
    public final Map<String, Object> getPayload() {
        return this.payload;
    }
}
