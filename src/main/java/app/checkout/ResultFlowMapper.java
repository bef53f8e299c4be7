/*
 * Maps an io0 input to a flow. map casts the input to FlowRequest, and createFlow observes methods
 * for that request id from the data source. The result goes to FlowUtils.flowOnMain with a
 * ResultFlowCallback bound to this mapper, and flowOn moves the upstream work onto the dispatcher.
 * The two-argument constructor defaults the dispatcher to Dispatchers.IO.
 */
package app.checkout;

import kotlinx.coroutines.Dispatchers;
import io.primer.android.internal.io0;

import kotlinx.coroutines.flow.Flow;

public final class ResultFlowMapper extends FlowMapperBase {

    public final io.primer.android.internal.dc_2 dataSource;

    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public final ErrorReporter2 mapper;

    public ResultFlowMapper(io.primer.android.internal.dc_2 flowDataSource, ErrorReporter2 errorReporter2, kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher) {
        this.dataSource = flowDataSource;
        this.mapper = errorReporter2;
        this.dispatcher = coroutineDispatcher;
    }

    public static final ErrorReporter2 access$getMapper$p(ResultFlowMapper resultFlowMapper) {
        return resultFlowMapper.mapper;
    }

    public final Flow createFlow(FlowRequest flowRequest) {
        // dataSource is cast to DefaultFlowDataSource, so any other dc_2 implementation fails here
        // with ClassCastException.
        return kotlinx.coroutines.flow.FlowKt.flowOn(FlowUtils.flowOnMain(((DefaultFlowDataSource) this.dataSource).observeMethods(flowRequest.getRequestId()), new ResultFlowCallback(this)), this.dispatcher);
    }

    @Override
    public final Flow map(io0 flowInput) {
        return createFlow((FlowRequest) flowInput);
    }

    public ResultFlowMapper(io.primer.android.internal.dc_2 flowDataSource, ErrorReporter2 errorReporter2) {
        this(flowDataSource, errorReporter2, Dispatchers.getIO());
    }
}
