/*
 * Navigation targets for the first local agent screen; both continue routes get the agent info to
 * pass forward.
 */
package com.pelmemex.feature.deposit.localagent.presentation.firstscreen

import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo

internal interface LocalAgentFirstScreenRouter {
    fun navigateBack()
    fun continueToTelegramScreen(localAgentInfo: LocalAgentInfo)
    fun continueToSecondScreen(localAgentInfo: LocalAgentInfo)
}
