/*
 * Navigation contract for opening a promo link or skipping the promo.
 */
package com.pelmemex.feature.popup.promo.presentation.router

import android.net.Uri

interface BankPromoRouter {
    fun navigateToPromo(url: Uri)
    fun skipPromo()
}
