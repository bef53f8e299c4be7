/*
 * Declares the state, messages and single error event for a payment-method picker built on the Tea
 * types. State holds the provider lists, the selected provider and flags. It also derives which
 * providers are shown and whether the show-more button appears. The Msg values describe loading,
 * selection, country and show-all changes.
 */
package com.pelmemex.direct.ui.main.topup.paymentmethod

import com.pelmemex.core.tea.Tea
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

interface PaymentMethodTea {
    /* ------------------ State ------------------ */
    data class State(
        val isLoading: Boolean,
        val allProviders: ImmutableList<PaymentProvider> = persistentListOf(),
        val notFilteredProviders: ImmutableList<PaymentProvider> = persistentListOf(),
        val initialProviders: ImmutableList<PaymentProvider> = persistentListOf(),
        val countryCode: String? = null,
        val isShowAll: Boolean = false,
        val selectedProvider: PaymentProvider? = null,
        val isUserChangedProvider: Boolean = false
    ) : Tea.State {
        /**
         * Shows at most the first five providers until isShowAll is set. With 8 providers, 5 show,
         * and all 8 show after ToggleShowAll sets the flag.
         */
        val visibleProviders: ImmutableList<PaymentProvider>
            get() = if (isShowAll) allProviders else allProviders.take(5).toImmutableList()
        /**
         * Hidden while loading and whenever five or fewer providers exist, since visibleProviders
         * then already holds them all.
         */
        val isShowMoreBtnVisible: Boolean
            get() = !isLoading && allProviders.size > 5

        /**
         * Relies on PaymentProvider equality, so while selectedProvider is null no provider counts
         * as selected.
         */
        fun isSelected(provider: PaymentProvider): Boolean = provider == selectedProvider

        private companion object
    }

    /* ------------------ Message ------------------ */
    sealed interface Msg : Tea.Msg {
        class LoadingChanged(val isLoading: Boolean) : Msg
        class ProviderSelected(val provider: PaymentProvider) : Msg
        data object ToggleShowAll : Msg
        class InitialProvidersLoaded(val initialProviders: ImmutableList<PaymentProvider>) :
            Msg

        class CountryCodeChosen(val countryCode: String?) : Msg
        class ProviderChosen(val provider: PaymentProvider) : Msg
        data object LoadPaymentMethods : Msg
        class UserChangeIgnoredChanged(val ignoreUserChange: Boolean) : Msg
    }

    /* ------------------ Effect ------------------ */
    sealed interface Effect : Tea.Effect

    /* ------------------ Event ------------------ */
    sealed interface Event : Tea.Event {
        data object ShowError : Event
    }
}
