/*
 * Apollo websocket event whose id is the value of its sessionId field.
 */
package websocket;

import com.apollographql.apollo3.network.ws.internal.Event;

import org.jetbrains.annotations.Nullable;

public final class SessionEvent implements Event {

    private String sessionId;

    @Override
    @Nullable
    public String getId() {
        return sessionId;
    }
}
