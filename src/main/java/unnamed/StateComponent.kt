package unnamed

import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.CoroutineScope

/**
 * A [SingleComponent] that starts without a SavedStateHandle, as the third appearance menu and the colour adjust
 * screen are written: each action reaches [handleAction] and then [handleIntent]; the model and view change through
 * [updateState] and [updateViewState], which [SingleComponent] holds.
 */
abstract class StateComponent<M : Component.ModelState, V : Component.ViewState, A : Component.Action>(
    initialState: () -> M,
    initialViewState: () -> V,
) : SingleComponent<M, V, A>(SavedStateHandle(), { initialState() }, { initialViewState() }) {

    override suspend fun handleIntent(intent: A?, state: M, viewState: V) {}

    // handleEvent below hands each action to handleIntent itself.
    override suspend fun onAction(action: A, modelState: M, viewState: V) {}

    override suspend fun handleEvent(action: A, viewState: M, params: V) {
        handleAction(action, viewState, params)
        handleIntent(action, viewState, params)
    }
}

/** The component's own scope: its work stops when the component is cleared. */
val SingleComponent<*, *, *>.componentScope: CoroutineScope
    get() = scope
