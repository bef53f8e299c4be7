/*
 * Navigation contract: forward redirect data to payment processing, or exit.
 */
package com.pelmemex.feature.deposit.paycord.presentation.viewmodel

import com.pelmemex.feature.deposit.common.presentation.model.RedirectData

internal interface PaycordPaymentRouter {
    fun openPaymentProcessing(redirectData: RedirectData)

    fun exit()
}
