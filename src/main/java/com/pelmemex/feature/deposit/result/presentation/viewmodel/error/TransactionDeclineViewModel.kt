/*
 * Drives the deposit decline screen, which starts in a loading view state. Creating the view model
 * dispatches FetchDeclineData, and reduce hands it to a coroutine. That coroutine sets the
 * web-view flag and profile, then a country code taken from the phone, then keeps collecting
 * payment providers. Provider failures clear loading and emit ShowErrorMessage. transactionDecline
 * separately loads the reason for one transaction and sets the error texts.
 */
package com.pelmemex.feature.deposit.result.presentation.viewmodel.error

import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.presentation.component.ComponentEvents
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.deposit.common.presentation.model.GroupTransaction
import com.pelmemex.feature.profile.domain.models.PersonalInfo
import com.pelmemex.feature.profile.domain.models.Profile
import country.CountryCode
import dagger.hilt.android.lifecycle.HiltViewModel
import depositstate.DepositState
import deposit.state2.DepositViewState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import payment.providers.ObservePaymentProviders
import app.resources2.ResourceIds
import app.util3.StringResUtilsKt.getString
import app.profile.checks.GetPersonalInfo
import app.profile.checks.GetProfile
import app.profile.checks.PollDeclineReason
import deposit.web.WebViewAvailabilityChecker
import javax.inject.Inject

@HiltViewModel
class TransactionDeclineViewModel @Inject constructor(
    private val getTransactionDeclineReasonUseCase: PollDeclineReason,
    private val getGetPaymentProvidersUseCase: ObservePaymentProviders,
    private val getProfileUseCase: GetProfile,
    private val getPersonalInfoUseCase: GetPersonalInfo,
    private val isWebViewDepositUseCase: WebViewAvailabilityChecker,
    savedStateHandle: SavedStateHandle
) : SingleComponent<DepositState, DepositViewState, DepositErrorResultData.Action>(
    savedStateHandle,
    { DepositState },
    { DepositViewState(isLoading = true) }
) {

    // Loading starts as soon as the view model exists, without the screen sending the action.
    init {
        action(DepositErrorResultData.Action.FetchDeclineData)
    }

    override suspend fun reduce(
        action: DepositErrorResultData.Action,
        model: DepositState,
        view: DepositViewState
    ) = when (action) {
        DepositErrorResultData.Action.FetchDeclineData -> loadInitialData(view)
    }

    private fun loadInitialData(view: DepositViewState) {
        scope.launch {
            val isWebViewDeposit = isWebViewDepositUseCase()
            // A non-success outcome leaves profile null instead of stopping the load.
            val profile = (getProfileUseCase() as? Outcome.Success<Profile>)?.data
            // This step copies the snapshot passed to reduce, while the later steps use the lambda
            // form, which copies the current view.
            setView(view.copy(isWebViewDeposit = isWebViewDeposit, profile = profile))

            // Phone is null when the outcome fails or has no phone, and that null still reaches
            // the country lookup.
            val phone = (getPersonalInfoUseCase() as? Outcome.Success<PersonalInfo>)?.data?.phone
            val countryCode = CountryCode.findByPhoneNumber(phone, null).countryCode
            setView { copy(countryCode = countryCode) }

            // Collection lasts as long as the flow or the scope, so each emission replaces
            // providerMethods or shows a failure.
            getGetPaymentProvidersUseCase.invoke().collect { either ->
                either.suspendEither {
                    // Keep only the first provider for each key
                    val methods = it.distinctBy { provider ->
                        provider.key
                    }.toImmutableList()
                    // Keys [a, b, a] give [a, b]. Loading ends here only on success; otherwise
                    // showFailure ends it.
                    setView { this.copy(providerMethods = methods, isLoading = false) }
                }.either({ failure ->
                    showFailure(failure)
                })
            }
        }
    }

    fun transactionDecline(uuid: String?) {
        // A null uuid returns before launching, so the view stays unchanged.
        if (uuid == null) return
        scope.launch {
            // A null poll result, or a reason without a key, leaves no decline text, so the
            // default description is shown.
            val declineReason = getTransactionDeclineReasonUseCase(uuid)?.let {
                GroupTransaction(
                    uuid = it.uuid,
                    declineReason = it.declineReason?.key
                )
            }
            setView { withDeclineReason(declineReason, this) }
        }
    }

    // The title is always the default resource; only the description can come from the decline
    // key.
    private fun withDeclineReason(declineReason: GroupTransaction?, view: DepositViewState) = view.copy(
        errorTitle = getString(ResourceIds.depositErrorTitle),
        errorDescription = declineReason?.declineReason ?: getString(ResourceIds.depositErrorDescription)
    )

    private fun showFailure(failure: Failure) {
        setView { clearError(this) }
        ComponentEvents.EVENTS.event(this) {
            failureEvent(failure)
        }
    }

    // Only isLoading changes, so providers from earlier emissions stay in the view.
    private fun clearError(view: DepositViewState): DepositViewState =
        view.copy(
            isLoading = false
        )

    // The message is the failure's toString text, not a string resource.
    private fun failureEvent(it: Failure) = DepositErrorResultData.Event.ShowErrorMessage(
        message = it.toString()
    )
}
