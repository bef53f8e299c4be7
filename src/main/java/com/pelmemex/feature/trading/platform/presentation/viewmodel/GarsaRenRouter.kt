/*
 * Declares the two pop-ups this router can show, each identified by a stored notification id.
 */
package com.pelmemex.feature.trading.platform.presentation.viewmodel

interface GarsaRenRouter {
    fun showBankPromoPopUp(storedNotificationId: String)
    fun showPartnershipPopUp(storedNotificationId: String)
}
