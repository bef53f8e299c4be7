/*
 * Lets the payment component ask its host to go back, the only navigation it declares.
 */
package com.pelmemex.feature.deposit.one.presentation.component

interface OnePaymentRouter {
    fun navigateBack()
}
