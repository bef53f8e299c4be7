/*
 * Apollo websocket event carrying a data payload map that may be null; the map is stored as given
 * and returned by getPayload.
 */
package websocket;

import com.apollographql.apollo3.network.ws.internal.Event;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class DataEvent implements Event {
    private final Map payload;
    private String eventId;

    @Override
    @Nullable
    public String getId() {
        return eventId;
    }

    public DataEvent(@Nullable Map<String, ? extends Object> payload) {
        this.payload = payload;
    }

    @Nullable
    public final Map<String, Object> getPayload() {
        return this.payload;
    }
}
