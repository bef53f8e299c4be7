/*
 * Turns StreamingParams into a flow. RequestFactory.create builds the upstream flow, and
 * SafeFlows.safeFlow wraps it with a SessionCreateErrorHandler4 bound to this use case.
 * transformLatest then hands each emission to a FlowCatchCollector, cancelling the previous
 * transform when a new value arrives. loadFlow builds a repository flow from a request and routes
 * its errors to a RepositoryErrorHandler. The dispatcher defaults to IO.
 */
package app.checkout;

import io.primer.android.internal.ResultMapper;
import io.primer.android.internal.UseCaseParams;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.Dispatchers;

public final class StreamingUseCase2 extends FlowUseCase {
    public final ResultMapper mapper;
    public final ErrorReporter2 options;
    public final FlowFactory2 repository;
    public final RequestFactory source;
    public final CoroutineDispatcher dispatcher;

    public StreamingUseCase2(
            RequestFactory source,
            FlowFactory2 repository,
            ResultMapper mapper,
            ErrorReporter2 options) {
        this(source, repository, mapper, options, Dispatchers.getIO());
    }

    public StreamingUseCase2(
            RequestFactory source,
            FlowFactory2 repository,
            ResultMapper mapper,
            ErrorReporter2 options,
            CoroutineDispatcher dispatcher) {
        this.source = source;
        this.repository = repository;
        this.mapper = mapper;
        this.options = options;
        this.dispatcher = dispatcher;
    }

    public final CoroutineDispatcher getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public final Flow execute(UseCaseParams params) {
        return execute((StreamingParams) params);
    }

    public final Flow execute(StreamingParams params) {
        // getClass throws NullPointerException when source is null; the create call that follows
        // is static and does not use the instance.
        this.source.getClass();
        return FlowKt.transformLatest(
                SafeFlows.safeFlow(RequestFactory.create(params), new SessionCreateErrorHandler4(this)),
                new FlowCatchCollector(null, this, params));
    }

    /**
     * Static accessors for options and mapper, which take the use case as an argument.
     */
    public static final ErrorReporter2 getOptions(StreamingUseCase2 useCase) {
        return useCase.options;
    }

    public static final ResultMapper getMapper(StreamingUseCase2 useCase) {
        return useCase.mapper;
    }

    public final Flow loadFlow(StreamingRequest request) {
        // This line, too, only forces a NullPointerException when repository is null; createFlow
        // itself is static.
        this.repository.getClass();
        return FlowKt.catch_(FlowFactory2.createFlow(request), new RepositoryErrorHandler(this, null));
    }
}
