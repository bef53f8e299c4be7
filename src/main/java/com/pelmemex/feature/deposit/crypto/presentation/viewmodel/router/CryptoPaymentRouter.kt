/*
 * Navigation contract for the crypto payment screen, offering only a way back.
 */
package com.pelmemex.feature.deposit.crypto.presentation.viewmodel.router

interface CryptoPaymentRouter {
    fun navigateBack()
}
