/*
 * Navigation contract: either hand redirect data to payment processing, or exit the flow.
 */
package com.pelmemex.feature.deposit.pagsmile.mexico.presentation.viewmodel

import com.pelmemex.feature.deposit.common.presentation.model.RedirectData

public interface PagsmileMexicoPaymentRouter {
    public fun openPaymentProcessing(redirectData: RedirectData)

    public fun exit()
}
