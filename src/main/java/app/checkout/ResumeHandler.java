/*
 * Routes a payment result by its status to one of three outcomes: continuing with a new client
 * token, dispatching a resume event, or dispatching a success event and acknowledging it. Every
 * path uses the same decision handler. It is either called directly or wrapped in an adapter for
 * the event's receiver.
 */
package app.checkout;

import io.primer.android.completion.PrimerResumeDecisionHandler;

/**
 * Handles resume actions.
 */
public final class ResumeHandler {
    public final EventDispatcher dispatcher;

    public final void handleResume(PaymentResult paymentResult, PrimerResumeDecisionHandler resumeHandler) {
        // Status ordinal 0 asks for a new client token, ordinal 2 goes to the error handler, the rest succeed.
        int ordinal = paymentResult.getPaymentStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                dispatcher.dispatch(new PaymentSuccessEvent(PaymentResultMapper.map(paymentResult)));
                // The success event is dispatched before the handler is told, so listeners see it
                // first.
                resumeHandler.handleSuccess();
            } else {
                // The handler is not called here; it is wrapped so that the receiver of the event
                // makes the decision.
                dispatcher.dispatch(new ResumeEvent(
                        new ResumeRequest(paymentResult.getPayment().getId(), paymentResult.getPaymentStatus()),
                        new ErrorInfo.Details(paymentResult.getPayment(), null, 2, null),
                        new ErrorDecisionHandlerAdapter(resumeHandler)));
            }
        } else {
            String clientToken = paymentResult.getClientToken();
            // A null client token is passed on as an empty string.
            resumeHandler.continueWithNewClientToken(clientToken == null ? "" : clientToken);
        }
    }

    public ResumeHandler(EventDispatcher dispatcher) {
        super();

        this.dispatcher = dispatcher;
    }
}
