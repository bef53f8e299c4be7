/*
 * Navigation targets the debug menu can open, matching its navigate actions.
 */
package com.pelmemex.feature.debugmenu.presentation

interface DebugMenuRouter {
    fun navigateToEvraVik()

    fun navigateToPaymentAcceptedAnimation()
}
