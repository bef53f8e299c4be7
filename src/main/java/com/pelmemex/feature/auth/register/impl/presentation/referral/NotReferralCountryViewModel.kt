/*
 * A view model with no UI state that handles one Next event: it calls fetch on the referral
 * repository with the default country request, then closes the current screen through the router.
 */
package com.pelmemex.feature.auth.register.impl.presentation.referral

import com.soltator.viewmodel.FxViewModel
import unnamed.BalanceSource
import unnamed.FlowRouter
import unnamed.NationalityInitialState
import unnamed.NotReferralCountryEvent
import unnamed.ReferralCountryRequest
import app.viewmodel2.ViewModelScope

class NotReferralCountryViewModel(
    private val referralRepository: BalanceSource,
    private val router: FlowRouter,
    viewModelScope: ViewModelScope,
) : FxViewModel<Unit, Unit, NotReferralCountryEvent>(
    viewModelScope,
    NationalityInitialState(15),
) {

    override fun reduce(state: Unit) = Unit

    override suspend fun handleEvent(event: NotReferralCountryEvent) {
        when (event) {
            NotReferralCountryEvent.Next -> {
                // Exit runs only after fetch returns, so the screen closes once that call
                // completes; if fetch throws, exit is not reached.
                referralRepository.fetch(ReferralCountryRequest.Default)
                router.router.exit()
            }
        }
    }
}
