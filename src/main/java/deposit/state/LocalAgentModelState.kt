package deposit.state

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo
import com.pelmemex.feature.payment_providers.domain.models.CompanyAccountDetails

/**
 * Model of the local agent second screen: the agent chosen on the first screen and the company
 * account details loaded for it.
 */
data class LocalAgentModelState(
    val localAgentInfo: LocalAgentInfo?,
    val companyAccountDetails: CompanyAccountDetails?,
) : Component.ModelState
