/*
 * Declares the navigation call the deposit result view model uses for the support button.
 */
package com.pelmemex.feature.deposit.result.presentation.viewmodel

interface DepositResultRouter {
    fun navigateToSupport()
}
