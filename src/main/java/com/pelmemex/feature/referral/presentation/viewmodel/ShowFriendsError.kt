/*
 * View reducer that stops the friends loader and sets the error flag, leaving the list untouched.
 */
package com.pelmemex.feature.referral.presentation.viewmodel

internal object ShowFriendsError : (ReferralViewState) -> ReferralViewState {
    override fun invoke(view: ReferralViewState) = view.copy(
        isFriendsLoading = false,
        isFriendsLoadingError = true
    )
}
