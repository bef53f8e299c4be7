/*
 * Apollo websocket event wrapping the Throwable that caused a failure, exposed through getCause.
 */
package websocket;

import com.apollographql.apollo3.network.ws.internal.Event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorEvent implements Event {
    @NotNull
    private final Throwable cause;
    private String eventId;

    @Override
    @Nullable
    public String getId() {
        return eventId;
    }

    public ErrorEvent(@NotNull Throwable cause) {
        this.cause = cause;
    }

    @NotNull
    public final Throwable getCause() {
        return this.cause;
    }
}
