/*
 * Reducer that clears the banner's loading flag and keeps every other view field as it is.
 */
package com.pelmemex.feature.referral.presentation.viewmodel

internal object HideBanner : (ReferralViewState) -> ReferralViewState {
    override fun invoke(view: ReferralViewState): ReferralViewState {
        return view.copy(banner = view.banner.copy(isLoading = false))
    }
}
