/*
 * Loads permissions once, when the view model is created, and turns the result into the deposit
 * restriction shown on screen. The init coroutine sends the result back in as a DataLoaded action
 * rather than writing state directly, so every state change goes through reduce. Reduce copies the
 * reason into the view, and the model never leaves its initial value.
 */
package com.pelmemex.feature.wallet.deposit_permission.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.domain.arch.dataOrNull
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.profile.domain.usecase.GetPermissionsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class DepositPermissionViewModel @Inject constructor(
    private val getPermissionsUseCase: GetPermissionsUseCase,
    state: SavedStateHandle
) : SingleComponent<DepositPermissionModel, DepositPermissionView, DepositPermissionComponent.Action>(state, { initialModel(it) }, { initialView(it) }) {

    init {
        viewModelScope.launch {
            // A failed result, a missing makeDeposit or a missing reason all become null here, so
            // DataLoaded is still dispatched after a failure.
            val permission = getPermissionsUseCase(forceRefresh = true).dataOrNull()?.makeDeposit?.reason
            action(DepositPermissionComponent.Action.DataLoaded(permission))
        }
    }

    override suspend fun reduce(
        action: DepositPermissionComponent.Action,
        model: DepositPermissionModel,
        view: DepositPermissionView
    ) {
        when (action) {
            is DepositPermissionComponent.Action.DataLoaded -> { setView { applyReason(action, it) } }
        }
    }


    // The initial builders ignore the handle, so no state is restored from it.
    private companion object {
        // Used as constructor arguments, so they must not depend on the instance.
        private fun  initialModel(handle: SavedStateHandle) =
            DepositPermissionModel.Initial

        private fun  initialView(handle: SavedStateHandle) = DepositPermissionView()

        /**
         * Only reason is replaced, and every other view field keeps its current value.
         */
        fun applyReason(action: DepositPermissionComponent.Action.DataLoaded, view: DepositPermissionView): DepositPermissionView =
            view.copy(reason = action.reason)
    }
}
