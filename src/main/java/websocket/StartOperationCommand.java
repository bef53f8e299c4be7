/*
 * Websocket command that carries one ApolloRequest, fixed at construction and exposed by
 * getRequest for whoever handles the command.
 */
package websocket;

import com.apollographql.apollo3.network.ws.internal.Command;

import org.jetbrains.annotations.NotNull;

public final class StartOperationCommand implements Command {
    @NotNull
    private final com.apollographql.apollo3.api.ApolloRequest request;

    public StartOperationCommand(@NotNull com.apollographql.apollo3.api.ApolloRequest request) {
        this.request = request;
    }

    @NotNull
    public final com.apollographql.apollo3.api.ApolloRequest getRequest() {
        return this.request;
    }
}
