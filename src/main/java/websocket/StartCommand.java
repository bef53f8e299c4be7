/*
 * Stateless websocket command; the private constructor makes INSTANCE its only instance.
 */
package websocket;

import com.apollographql.apollo3.network.ws.internal.Command;

public final class StartCommand implements Command {
    public static final StartCommand INSTANCE = new StartCommand();

    private StartCommand() {}
}
