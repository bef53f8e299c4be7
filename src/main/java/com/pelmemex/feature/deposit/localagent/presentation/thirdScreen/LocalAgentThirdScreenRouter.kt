/*
 * Navigation steps the screen can request; implementers decide how each one happens.
 */
package com.pelmemex.feature.deposit.localagent.presentation.thirdScreen

interface LocalAgentThirdScreenRouter {

    fun continueToFourthScreen()

    fun navigateBack()
}
