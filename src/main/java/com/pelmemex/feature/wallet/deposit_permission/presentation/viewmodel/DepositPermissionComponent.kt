/*
 * Defines the single action that carries the loaded deposit restriction reason to the deposit
 * permission screen.
 */
package com.pelmemex.feature.wallet.deposit_permission.presentation.viewmodel

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.profile.domain.models.Permissions

interface DepositPermissionComponent {

    sealed interface Action : Component.Action {
        /**
         * A null reason covers both an absent restriction and a failed permissions load.
         */
        data class DataLoaded(val reason: Permissions.MakeDeposit.NotAllowedReason?) : Action
    }

}
