/*
 * Turns an update request into a flow that follows the action store. Each value from
 * actionStore.get() is passed, with the given update params, to ActionUpdateFlow, and that output
 * then goes through ActionUpdateCollector. The static accessors give those blocks the store and
 * the client session actions repository.
 */
package app.checkout;

import io.primer.android.domain.action.models.BaseActionUpdateParams;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ActionUpdateUseCase implements io.primer.android.internal.f0_2 {

    public final ActionStore actionStore;

    public final ClientSessionActionsRepository clientSessionActionsRepository;

    public ActionUpdateUseCase(ActionStore actionStore, ClientSessionActionsRepository clientSessionActionsRepository) {
        this.actionStore = actionStore;
        this.clientSessionActionsRepository = clientSessionActionsRepository;
    }

    public static final ActionStore getActionStore(ActionUpdateUseCase useCase) {
        return useCase.actionStore;
    }

    public static final ClientSessionActionsRepository getUpdateStore(ActionUpdateUseCase useCase) {
        return useCase.clientSessionActionsRepository;
    }

    public final Flow updateActions(BaseActionUpdateParams baseActionUpdateParams) {
        // Both stages use transformLatest, so a new store value or a new intermediate value
        // cancels the work still running for the previous one.
        return FlowKt.transformLatest(FlowKt.transformLatest(this.actionStore.get(), new ActionUpdateFlow(this, baseActionUpdateParams)), new ActionUpdateCollector(null, this));
    }
}
