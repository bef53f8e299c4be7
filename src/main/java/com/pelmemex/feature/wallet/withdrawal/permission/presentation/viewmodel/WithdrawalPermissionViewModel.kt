/*
 * Loads the withdrawal permission when the view model is created and exposes the result through
 * the view state. Construction dispatches the load action, reduce calls the use case, and a
 * successful result is copied into the view state's reason. The model state stays the empty object
 * throughout.
 */
package com.pelmemex.feature.wallet.withdrawal.permission.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import withdraw.GetPermissionMakeWithdrawalUseCase
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.wallet.withdrawal.permission.presentation.model.WithdrawalPermissionComponentData.Action
import com.pelmemex.feature.wallet.withdrawal.permission.presentation.model.WithdrawalPermissionComponentData.ModelState
import com.pelmemex.feature.wallet.withdrawal.permission.presentation.model.WithdrawalPermissionComponentData.ViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WithdrawalPermissionViewModel @Inject constructor(
    private val getPermissionMakeWithdrawalUseCase: GetPermissionMakeWithdrawalUseCase,
    savedStateHandle: SavedStateHandle,
) : SingleComponent<ModelState, ViewState, Action>(
    savedStateHandle,
    { ModelState },
    { ViewState() }
) {

    init {
        // Dispatching from init means each new instance fetches right away, without the screen
        // having to send the action.
        action(Action.LoadPermissions)
    }

    override suspend fun reduce(
        action: Action,
        model: ModelState,
        view: ViewState,
    ) {
        when (action) {
            Action.LoadPermissions -> {
                getPermissionMakeWithdrawalUseCase()
                    .onSuccess {
                        // Only the success branch updates the view, so any other outcome leaves
                        // reason at its previous value, which is null on the first load.
                        setView { copy(reason = it) }
                    }
            }
        }
    }
}
