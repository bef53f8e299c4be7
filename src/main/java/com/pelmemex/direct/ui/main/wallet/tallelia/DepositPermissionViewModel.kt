/*
 * Fetches permissions once, when the view model is created, and passes the deposit-blocking reason
 * through a single message into `reduce`, which stores it in the state the fragment observes.
 */
package com.pelmemex.direct.ui.main.wallet.tallelia

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.tea.EffectLaunch
import com.pelmemex.core.tea.ScopedTeaFeatureHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.profile.checks.GetPermissions

@HiltViewModel
class DepositPermissionViewModel @Inject constructor(
    private val permissionsUseCase: GetPermissions
) : ScopedTeaFeatureHolder<DepositPermissionTea.Msg, DepositPermissionTea.State, DepositPermissionTea.Effect, DepositPermissionTea.Event>(
    initState = DepositPermissionTea.State()
) {

    init {
        viewModelScope.launch {
            // `refresh = true` asks for fresh permissions instead of an earlier result.
            val outcome = permissionsUseCase(refresh = true)
            // Any outcome that is not a success becomes a null reason, so the screen stays empty
            // rather than showing an error.
            val permissions = if (outcome is Outcome.Success) outcome.data else null
            msg { DepositPermissionTea.Msg.ReasonReceivedMsg(permissions?.makeDeposit?.reason) }
        }
    }

    override suspend fun reduce(
        msg: DepositPermissionTea.Msg,
        state: DepositPermissionTea.State
    ): Pair<DepositPermissionTea.State, EffectLaunch<DepositPermissionTea.Effect>> {
        return when (msg) {
            is DepositPermissionTea.Msg.ReasonReceivedMsg ->
                viewState.value.run {
                    // Replaces only the reason and launches no effects.
                    copy(reason = msg.reason) to emptyEffects()
                }
        }
    }
}
