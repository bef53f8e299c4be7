/*
 * Navigation contract that the effect handler calls to leave the pop-up after a successful
 * mark-as-read.
 */
package com.pelmemex.feature.popup.partnership.presentation

public interface PopUpPartnershipRouter {

    public fun exit()
}
