/*
 * Navigation callbacks for the transfer, live support and fund screens.
 */
package com.pelmemex.direct.ui.main.garsaRen.fundPopup

interface ActivityNavigator {

    fun navigateTransferScreen(withPoa: Boolean)

    fun navigateToLiveSupport()

    fun navigateFundScreen()
}
