/*
 * Apollo websocket event pairing a nullable id with a non-null payload map; both are fixed at
 * construction and returned unchanged by the getters.
 */
package websocket;

import com.apollographql.apollo3.network.ws.internal.Event;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataMessageEvent implements Event {
    private final String eventId;
    @NotNull
    private final Map payload;

    public DataMessageEvent(@Nullable String eventId, @NotNull Map<String, ? extends Object> payload) {
        this.eventId = eventId;
        this.payload = payload;
    }

    @Override
    @Nullable
    public String getId() {
        return this.eventId;
    }

    @NotNull
    public final Map<String, Object> getPayload() {
        return this.payload;
    }
}
