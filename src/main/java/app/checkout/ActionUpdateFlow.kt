/*
 * Builds one action-update request from a client-session snapshot and fixed parameters, then
 * relays every value the update store emits into the caller's collector.
 */
package app.checkout

import io.primer.android.domain.action.models.BaseActionUpdateParams
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ActionUpdateFlow(
    private val repository: ActionUpdateUseCase,
    private val params: BaseActionUpdateParams
) {

    suspend fun invoke(collector: FlowCollector<Any?>, value: ClientSessionSnapshot) {
        // The action list always holds exactly one mapped action.
        val store = ActionUpdateUseCase.getUpdateStore(repository).updateActions(
            ActionUpdateRequest(
                value,
                ClientSessionActionsDataRequest(listOf(ActionParamsMapper.toRequestAction(params))),
            ),
        )
        collector.emitAll(store)
    }
}
