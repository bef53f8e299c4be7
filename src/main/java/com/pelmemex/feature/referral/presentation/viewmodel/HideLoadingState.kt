/*
 * Reducer that clears isRefreshing and leaves every other view field as it is.
 */
package com.pelmemex.feature.referral.presentation.viewmodel

internal object HideLoadingState : (ReferralViewState) -> ReferralViewState {
    override fun invoke(view: ReferralViewState) = view.copy(isRefreshing = false)
}
