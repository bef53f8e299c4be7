/*
 * Navigation targets for demo funding and account creation.
 */
package com.pelmemex.feature.trading.platform.account.presentation.viewmodel

interface PlatformAccountRouter {

    fun navigateToFundDemoAccount(accountLogin: String)

    fun navigateToCreateAccountScreen(isDemo: Boolean)
}
