/*
 * Routes each Apollo request to one of two network transports by operation kind and moves the
 * resulting response flow onto the given coroutine dispatcher. Queries and mutations go through
 * networkTransport, subscriptions through subscriptionTransport, and any other operation kind is
 * rejected. It never calls chain.proceed, so it ends the interceptor chain: an interceptor listed
 * after it in a RealInterceptorChain is never reached.
 */
package app.apollo;

import com.apollographql.apollo3.api.ApolloRequest;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.Subscription;
import com.apollographql.apollo3.interceptor.ApolloInterceptor;
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain;
import com.apollographql.apollo3.network.NetworkTransport;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

public final class NetworkInterceptor implements ApolloInterceptor {
    private final CoroutineDispatcher dispatcher;
    private final NetworkTransport networkTransport;
    private final NetworkTransport subscriptionTransport;

    public NetworkInterceptor(@NotNull NetworkTransport networkTransport, @NotNull NetworkTransport subscriptionTransport, @NotNull CoroutineDispatcher coroutineDispatcher) {
        this.networkTransport = networkTransport;
        this.subscriptionTransport = subscriptionTransport;
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    @NotNull
    public <D extends Operation.Data> Flow<ApolloResponse<D>> intercept(@NotNull ApolloRequest<D> request, @NotNull ApolloInterceptorChain chain) {
        Flow execute;
        Operation<D> operation = request.getOperation();
        // Query and Mutation share networkTransport; only Subscription is sent to the separate
        // transport.
        if (operation instanceof Query) {
            execute = this.networkTransport.execute(request);
        } else if (operation instanceof Mutation) {
            execute = this.networkTransport.execute(request);
        } else {
            // An operation that is none of the three kinds fails here with an empty message
            // instead of being sent anywhere.
            if (!(operation instanceof Subscription)) {
                throw new IllegalStateException("");
            }
            execute = this.subscriptionTransport.execute(request);
        }
        // flowOn runs the transport's upstream work on dispatcher, while the collector keeps its
        // own context.
        return FlowKt.flowOn(execute, this.dispatcher);
    }
}
