/*
 * Builds a request flow. It puts the mapper's value and the args' config and token ids into a
 * BillingRequest, runs it through the RequestExecutor, wraps the result in FlowWrapper, and passes
 * that to FlowUtils.flowOnMain with ErrorMapper5.
 */
package app.checkout;

import io.primer.android.internal.qy0;

import kotlinx.coroutines.flow.Flow;

public final class RequestFlowFactory implements qy0 {

    public final Provider mapper;

    public final RequestExecutor repository;

    public RequestFlowFactory(RequestExecutor requestExecutor, Provider provider) {
        this.repository = requestExecutor;
        this.mapper = provider;
    }

    public final Flow execute(RequestArgs requestArgs) {
        return FlowUtils.flowOnMain(new FlowWrapper(this.repository.execute(new BillingRequest(this.mapper.getValue(), new PaypalBillingAgreementRequest2(requestArgs.getConfigId(), requestArgs.getTokenId())))), ErrorMapper5.INSTANCE);
    }
}
