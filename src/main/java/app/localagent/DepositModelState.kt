/*
 * Holds the deposit screen's model data: optional agent info, the entered amount as text, flags
 * for a deposit request in progress and for its success, and a wallet identifier that only this
 * class can read.
 */
package app.localagent

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo

data class DepositModelState(
    val localAgentInfo: LocalAgentInfo?,
    val depositAmount: String,
    val wasDepositApiCallSuccessful: Boolean,
    val isCreatingDeposit: Boolean,
    private val walletUuid: String,
) : Component.ModelState {
    /**
     * Prints every property, including the private walletUuid, under the label ModelState instead
     * of the class name.
     */
    override fun toString(): String =
        "ModelState(localAgentInfo=$localAgentInfo, depositAmount=$depositAmount, " +
            "wasDepositApiCallSuccessful=$wasDepositApiCallSuccessful, isCreatingDeposit=$isCreatingDeposit, " +
            "walletUuid=$walletUuid)"
}
