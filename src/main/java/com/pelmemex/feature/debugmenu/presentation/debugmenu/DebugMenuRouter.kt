/*
 * Navigation targets that the debug menu view model calls after closing the menu.
 */
package com.pelmemex.feature.debugmenu.presentation.debugmenu

interface DebugMenuRouter {
    fun navigateToEvraVik()
    fun navigateToPaymentAcceptedAnimation()
}
