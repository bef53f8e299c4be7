/*
 * Use case that builds the flow of action states. It asks the action repository for actions, runs
 * each result through a chain of mapping and error-handling blocks on a background dispatcher, and
 * maps the outcome to a final state. The block classes in the chain receive this use case, and the
 * static accessors hand them its collaborators. execute accepts only an EmptyResult and delegates
 * to actionsFlow.
 */
package app.checkout;

import io.primer.android.internal.el0;
import io.primer.android.internal.io0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ActionStateFlow extends BaseUseCase {

    public final ActionRepository actionRepository;

    public final PaymentMethodsFlow paymentMethodsFlow;

    public final ConfigRepository2 configRepository;

    public final ErrorReporter2 errorReporter;

    public final SessionRepository sessionRepository;

    public final el0 paymentRepository;

    public final CoroutineDispatcher dispatcher;

    public ActionStateFlow(ActionRepository actionRepository, PaymentMethodsFlow paymentMethodsFlow, ConfigRepository2 configRepository2, ErrorReporter2 errorReporter2, SessionRepository sessionRepository, el0 paymentRepository) {
        // Defaults the dispatcher to the one returned by Coroutines.Dispatchers.getIO().
        this(actionRepository, paymentMethodsFlow, configRepository2, errorReporter2, sessionRepository, paymentRepository, Coroutines.Dispatchers.getIO());
    }

    /**
     * Returns the errorReporter field.
     */
    public static final ErrorReporter2 getActionRepository(ActionStateFlow useCase) {
        return useCase.errorReporter;
    }

    @Override // app.checkout.BaseUseCase
    public final Flow execute(io0 params) {
        // A params object of any other type throws ClassCastException.
        return actionsFlow((EmptyResult) params);
    }

    public final Flow actionsFlow(EmptyResult emptyResult) {
        // Order matters. Each mapLatest or transformLatest cancels its running block when a newer
        // upstream value arrives. catch only handles errors raised above it, so failures in
        // ActionStateMapper are not handled by it. flowOn moves everything above it to the
        // dispatcher, while ActionStateMapper runs in the collector's context.
        return FlowKt.mapLatest(FlowKt.flowOn(FlowKt.catch_(FlowKt.mapLatest(FlowKt.transformLatest(this.actionRepository.fetchActions(new ActionsRequest(false)), new MapLatestCollector(this, null)), new ActionErrorMapper(this, null)), new ActionErrorHandler(this, null)), this.dispatcher), new ActionStateMapper(null));
    }

    public static final SessionRepository getConfigRepository(ActionStateFlow useCase) {
        return useCase.sessionRepository;
    }

    public static final el0 getPaymentRepository(ActionStateFlow useCase) {
        return useCase.paymentRepository;
    }

    public static final ConfigRepository2 getVaultRepository(ActionStateFlow useCase) {
        return useCase.configRepository;
    }

    public static final PaymentMethodsFlow getSessionRepository(ActionStateFlow useCase) {
        return useCase.paymentMethodsFlow;
    }

    public ActionStateFlow(ActionRepository actionRepository, PaymentMethodsFlow paymentMethodsFlow, ConfigRepository2 configRepository2, ErrorReporter2 errorReporter2, SessionRepository sessionRepository, el0 paymentRepository, CoroutineDispatcher coroutineDispatcher) {
        this.actionRepository = actionRepository;
        this.paymentMethodsFlow = paymentMethodsFlow;
        this.configRepository = configRepository2;
        this.errorReporter = errorReporter2;
        this.sessionRepository = sessionRepository;
        this.paymentRepository = paymentRepository;
        this.dispatcher = coroutineDispatcher;
    }
}
