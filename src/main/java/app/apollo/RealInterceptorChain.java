/*
 * Walks a list of interceptors one step per proceed call: each call hands the request to the
 * interceptor at index, with a new chain that points at index + 1. Every chain object holds the
 * same list reference, and the last interceptor must answer without proceeding.
 */
package app.apollo;

import com.apollographql.apollo3.api.ApolloRequest;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.interceptor.ApolloInterceptor;
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class RealInterceptorChain implements ApolloInterceptorChain {
    private final List interceptors;
    private final int index;

    public RealInterceptorChain(@NotNull List<? extends ApolloInterceptor> interceptors, int index) {
        this.interceptors = interceptors;
        this.index = index;
    }

    @Override
    @NotNull
    public <D extends Operation.Data> Flow<ApolloResponse<D>> proceed(@NotNull ApolloRequest<D> request) {
        // Proceeding past the end throws, for example index 2 on a two-item list.
        if (this.index >= this.interceptors.size()) {
            throw new IllegalStateException("Check failed.");
        }
        return ((ApolloInterceptor) this.interceptors.get(this.index)).intercept(request, new RealInterceptorChain(this.interceptors, this.index + 1));
    }
}
