/*
 * Drives the top-up payment method screen as a TEA feature: each message goes through reduce,
 * which returns the next state with no effects. Loading starts with a permission check. That check
 * either routes away (currency change, deposit refusal, web-view deposit) or runs
 * configurePaymentMethods. configurePaymentMethods fetches the profile, wallet and providers
 * concurrently and feeds the results back as messages. InitialProvidersLoaded stores the raw list,
 * and the UserChangeIgnoredChanged that follows reorders it around the last used provider, whose
 * key ProviderChosen persists.
 */
package com.pelmemex.direct.ui.main.topup.paymentmethod.presentation

import analytics.events2.EventParameter
import analytics.events2.sendEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import survey.registration.mapper.isTrue
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.tea.ScopedTeaFeatureHolder
import com.pelmemex.direct.ui.main.topup.paymentmethod.PaymentMethodTea
import com.pelmemex.direct.ui.main.topup.paymentmethod.PaymentMethodTea.Msg
import com.pelmemex.direct.ui.main.topup.paymentmethod.PaymentMethodsRouter
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import com.pelmemex.feature.payment_providers.domain.models.ProviderType
import dagger.hilt.android.lifecycle.HiltViewModel
import analytics.events.FundButtonTappedEvent
import app.client.LastUsedPaymentProvider
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import payment.providers.ObservePaymentProviders
import util.capitalize
import app.profile.checks.GetPermissions
import app.profile.checks.GetProfile
import app.profile.checks.GetWallet

@HiltViewModel
class PaymentMethodViewModel @Inject constructor(
    private val router: PaymentMethodsRouter,
    private val lastUsedPaymentProviderKeyInteractor: LastUsedPaymentProvider,
    private val getPermissionsUseCase: GetPermissions,
    private val getPaymentProvidersUseCase: ObservePaymentProviders,
    private val getProfileUseCase: GetProfile,
    private val getWalletUseCase: GetWallet,
    private val savedStateHandle: SavedStateHandle
) : ScopedTeaFeatureHolder<Msg, PaymentMethodTea.State, PaymentMethodTea.Effect, PaymentMethodTea.Event>(PaymentMethodTea.State(isLoading = true)) {

    /**
     * The paired effects are always empty, so side work such as navigation and persistence is
     * started from inside the branches.
     */
    override suspend fun reduce(msg: Msg, state: PaymentMethodTea.State) = when (msg) {
        Msg.LoadPaymentMethods -> {
            // The reducer waits for the permission call, but provider data arrives later as
            // separate messages, so the state is returned unchanged here.
            checkPermissions()
            state
        }

        is Msg.CountryCodeChosen -> viewState.value.copy(countryCode = msg.countryCode)

        is Msg.LoadingChanged -> viewState.value.copy(isLoading = msg.isLoading)

        is Msg.InitialProvidersLoaded -> viewState.value.copy(isLoading = false, initialProviders = msg.initialProviders)

        is Msg.UserChangeIgnoredChanged -> msg.withLastUsedProvider(state)

        is Msg.ProviderSelected -> viewState.value.copy(selectedProvider = msg.provider, isUserChangedProvider = true)

        Msg.ToggleShowAll -> toggleShowAll(state)

        is Msg.ProviderChosen -> {
            // Only persists the key; the list is reordered when the next UserChangeIgnoredChanged
            // reads it back.
            lastUsedPaymentProviderKeyInteractor.setLastUsed(msg.provider.key)
            state
        }
    } to emptyEffects()

    /**
     * Keeps the selection while it is among visibleProviders, otherwise falls back to the first of
     * allProviders, or null when that list is empty.
     */
    private val PaymentMethodTea.State.effectiveProvider: PaymentProvider?
        get() = selectedProvider.takeIf { it in visibleProviders }
            ?: allProviders.firstOrNull()

    /**
     * The selection is re-derived from the already flipped state, so the visibility check uses the
     * new isShowAll value rather than the old one.
     */
    private fun toggleShowAll(state: PaymentMethodTea.State): PaymentMethodTea.State =
        state
            .copy(isShowAll = !state.isShowAll)
            .let { newState ->
                newState.copy(selectedProvider = newState.effectiveProvider)
            }

    private suspend fun checkPermissions() {
        val outcome = getPermissionsUseCase(true)
        if (outcome is Outcome.Success) {
            val permissions = outcome.data
            if (permissions.changeWalletCurrency?.isAllowed.isTrue) {
                msg { Msg.LoadingChanged(false) }
                // The callback runs after the currency screen and repeats the deposit check below,
                // but configures with isCurrencyChanged set to true.
                router.navigateToChangeWalletCurrencyScreen {
                    if (permissions.makeDeposit?.reason != null) {
                        // A reason whose key is null is reported as an empty string.
                        permissions.makeDeposit?.reason?.key?.capitalize().orEmpty().let { showDepositPermission(it) }
                    } else {
                        configurePaymentMethods(true)
                    }
                }
            } else {
                if (permissions.makeDeposit?.reason != null) {
                    permissions.makeDeposit?.reason?.key?.capitalize().orEmpty().let { showDepositPermission(it) }
                } else {
                    // The screen argument is required
                    if (!savedStateHandle.contains("is_deposit_web_view")) {
                        // A missing argument throws NullPointerException, while a stored null
                        // throws ClassCastException.
                        throw NullPointerException()
                    }
                    val isDepositWebView = savedStateHandle.get<Boolean>("is_deposit_web_view")
                        ?: throw ClassCastException()
                    if (isDepositWebView) {
                        router.navigateToWebViewDeposit()
                    } else {
                        configurePaymentMethods(false)
                    }
                }
            }
        }
        // An error clears the loading flag and raises ShowError, and no provider loading is
        // started.
        if (outcome is Outcome.Error) {
            msg { Msg.LoadingChanged(false) }
            event { PaymentMethodTea.Event.ShowError }
        }
    }

    // Puts the last used provider on top, marked as LAST_USED
    private fun Msg.UserChangeIgnoredChanged.withLastUsedProvider(state: PaymentMethodTea.State): PaymentMethodTea.State {
        val initialProviders = viewState.value.initialProviders

        val lastUsedPaymentProviderKey = lastUsedPaymentProviderKeyInteractor.lastUsed()

        val providers = initialProviders
            .toMutableList()
            .also { list ->
                val lastUsedInList = list.find { it.key == lastUsedPaymentProviderKey }

                // The reordering happens only when the last used key matches an entry in the
                // initial list; otherwise the order is untouched.
                if (lastUsedInList != null && list.remove(lastUsedInList)) {
                    val previousLastUsed = lastUsedPaymentProviderKeyInteractor.previousLastUsed()

                    // When ignoreUserChange is set and the previously used provider is present, it
                    // is removed and reinserted at the same index, keeping its position.
                    list.find { it.key == previousLastUsed }
                        ?.takeIf { ignoreUserChange }
                        ?.also { lastUserChoseProvider ->
                            val lastUserChoseProviderIndex = list.indexOfFirst { it.key == previousLastUsed }
                            list.removeAt(lastUserChoseProviderIndex)
                            list.add(lastUserChoseProviderIndex, lastUserChoseProvider)
                        }

                    // With initial [A, B, C] and last used B, the list becomes [B marked
                    // LAST_USED, A, C].
                    list.add(0, lastUsedInList.copy(type = ProviderType.LAST_USED))
                }
            }
            .toImmutableList()

        // distinctBy keeps the first occurrence, so the LAST_USED entry at index 0 wins over any
        // later duplicate, while notFilteredProviders keeps every entry.
        val allProviders = providers
            .distinctBy { it.key + it.provider }
            .toImmutableList()

        // A manual pick survives only if the user made one and this message does not ask to ignore
        // it; otherwise the top provider, often the last used, is selected.
        return state.copy(
            allProviders = allProviders,
            notFilteredProviders = providers,
            selectedProvider = if (state.isUserChangedProvider && !ignoreUserChange)
                state.selectedProvider
            else
                providers.firstOrNull()
        )
    }

    internal fun showDepositPermission(depositPermissionReason: String) {
        // The deposit refusal reason goes to analytics as failedReason before the permission
        // screen opens.
        sendEvent(FundButtonTappedEvent(), listOf(EventParameter("failedReason", depositPermissionReason)))
        router.navigateToDepositPermissionScreen()
    }

    private fun configurePaymentMethods(isCurrencyChanged: Boolean) {
        viewModelScope.launch {
            msg { Msg.LoadingChanged(true) }
            // The three loads run concurrently, and awaitAll keeps this coroutine until all of
            // them finish, including the provider flow collection.
            awaitAll(
                async {
                    getProfileUseCase().also { outcome ->
                        if (outcome is Outcome.Success) {
                            msg { Msg.CountryCodeChosen(outcome.data.country) }
                        }
                    }
                },
                async {
                    // Only the currency-changed flag is passed; the wallet outcome is not read
                    // here.
                    getWalletUseCase(isCurrencyChanged)
                },
                async {
                    getPaymentProvidersUseCase().collect { result ->
                        result.suspendEither { providers ->
                            msg { Msg.InitialProvidersLoaded(providers.toImmutableList()) }
                            // This message must follow InitialProvidersLoaded, because
                            // withLastUsedProvider reads the list that message stored, and it is
                            // sent again on every successful emission.
                            msg { Msg.UserChangeIgnoredChanged(false) }
                        }
                    }
                }
            )
        }
    }
}
