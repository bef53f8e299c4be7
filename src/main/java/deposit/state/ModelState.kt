/*
 * Holds the deposit component's model state: optional local agent info and optional company
 * account details, either of which may be null.
 */
package deposit.state

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo
import com.pelmemex.feature.payment_providers.domain.models.CompanyAccountDetails

data class ModelState(
    val localAgentInfo: LocalAgentInfo?,
    val companyAccountDetails: CompanyAccountDetails?
) : Component.ModelState
