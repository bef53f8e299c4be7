/*
 * Defines one load action, an empty model state and a view state holding an optional
 * withdrawal-not-allowed reason.
 */
package com.pelmemex.feature.wallet.withdrawal.permission.presentation.model

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.profile.domain.models.WithdrawalNotAllowedReason

object WithdrawalPermissionComponentData {

    sealed interface Action : Component.Action {
        data object LoadPermissions : Action
    }

    data object ModelState : Component.ModelState

    /**
     * Reason starts null and stays so until a successful permission load copies the returned
     * reason in.
     */
    data class ViewState(
        val reason: WithdrawalNotAllowedReason? = null
    ) : Component.ViewState
}
