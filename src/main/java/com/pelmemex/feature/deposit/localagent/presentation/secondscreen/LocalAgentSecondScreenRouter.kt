/*
 * Navigation for the second screen: go back, or go forward to the third screen with the agent info
 * and the partners' account entries shown here.
 */
package com.pelmemex.feature.deposit.localagent.presentation.secondscreen

import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.model.PartnersAccountInfo

internal interface LocalAgentSecondScreenRouter {

    fun navigateBack()

    fun continueToThirdScreen(
        localAgentInfo: LocalAgentInfo,
        partnersAccountInfo: List<PartnersAccountInfo>,
    )
}
