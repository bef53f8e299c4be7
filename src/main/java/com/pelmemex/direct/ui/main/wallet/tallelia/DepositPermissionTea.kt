/*
 * Declares the deposit-permission screen's state, which holds only the nullable blocking reason,
 * and the one message that delivers a new reason.
 */
package com.pelmemex.direct.ui.main.wallet.tallelia

import com.pelmemex.core.tea.Tea
import com.pelmemex.feature.profile.domain.models.Permissions

interface DepositPermissionTea {
    data class State(
        val reason: Permissions.MakeDeposit.NotAllowedReason? = null
    ) : Tea.State

    sealed interface Event : Tea.Event

    sealed interface Effect : Tea.Effect

    sealed interface Msg : Tea.Msg {
        class ReasonReceivedMsg(val reason: Permissions.MakeDeposit.NotAllowedReason?) : Msg
    }
}
