/*
 * Navigation targets that the account-limit view model calls, one per screen action.
 */
package com.pelmemex.feature.accounts.trading.maxlimit.presentation.viewmodel

interface AccountLimitExceedRouter {
    fun navigateToLiveSupport()
    fun navigateBack()
}
