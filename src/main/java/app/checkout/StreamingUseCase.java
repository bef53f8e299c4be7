/*
 * Builds an order request from the execute parameters and the current config, then wraps the
 * repository's result in an ExecuteFlow with the original request. That flow is passed to
 * FlowUtils.flowOnMain together with ErrorMapper3.INSTANCE.
 */
package app.checkout;

import io.primer.android.internal.tz0;

import kotlinx.coroutines.flow.Flow;

public final class StreamingUseCase implements tz0 {
    public final PayPalOrderCreator repository;
    public final ConfigSource config;

    public final Flow execute(ExecuteParams request) {
        // Both getConfig and createPayPalOrder are called when execute runs, not when the flow is
        // collected, so the config is read fresh for each execute.
        return FlowUtils.flowOnMain(new ExecuteFlow(
                this.repository.createPayPalOrder(new PayPalOrderRequest(this.config.getConfig(),
                        new PayPalOrderParams(request.getAmount(), request.getCurrency(), request.getReturnUrl(),
                                request.getOrderId(), request.getDescription()))), request), ErrorMapper3.INSTANCE);
    }

    public StreamingUseCase(PayPalOrderCreator repository, ConfigSource config) {
        super();

        this.repository = repository;
        this.config = config;
    }
}
