/*
 * Stateless websocket command; its private constructor makes INSTANCE the only instance.
 */
package websocket;

import com.apollographql.apollo3.network.ws.internal.Command;

public final class TerminateCommand implements Command {
    public static final TerminateCommand INSTANCE = new TerminateCommand();

    private TerminateCommand() {}
}
