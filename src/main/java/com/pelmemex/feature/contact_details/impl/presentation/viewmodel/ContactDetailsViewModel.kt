/*
 * Drives the contact details screen: it loads details on creation and routes user actions to
 * navigation, a reload or a status request. When the device is online, a load failure becomes one
 * of three error view states. When offline, it waits for connectivity and loads again. State holds
 * the loaded details and form, while the separate view state flow carries the error screens.
 * Sending a message opens the status screen on success, or emits a one-off effect with an error
 * text on failure.
 */
package com.pelmemex.feature.contact_details.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsScreen
import unnamed.AnalyticsTracker
import unnamed.ConnectivityMonitor
import unnamed.ContactDetailsAction
import unnamed.ContactDetailsEffect
import unnamed.ContactDetailsError
import unnamed.ContactDetailsSettings
import unnamed.ContactDetailsState
import unnamed.ContactDetailsViewState
import unnamed.DepositNavigationEvent
import unnamed.DepositNavigator
import unnamed.EmptyContactForm
import unnamed.ErrorStrings
import unnamed.ErrorViewState
import unnamed.Failure
import unnamed.FormatterSet
import unnamed.NotAvailableViewState
import unnamed.ServiceErrorViewState
import unnamed.StatusSource
import unnamed.StringResolver
import unnamed.Success

class ContactDetailsViewModel(
    private val navigator: DepositNavigator,
    private val repository: FormatterSet,
    private val messageSender: StatusSource,
    private val networkChecker: ConnectivityMonitor,
    private val analyticsTracker: AnalyticsTracker,
    private val settings: ContactDetailsSettings,
    private val stringFormatter: StringResolver,
) : SingleComponent<ContactDetailsState, ContactDetailsViewState, ContactDetailsAction>(
    { ContactDetailsState() },
    { ContactDetailsViewState() }
) {

    init {
        // Loading starts as soon as the view model is built and runs in its scope, so it is
        // cancelled with the view model.
        viewModelScope.launch { fetchDetails() }
    }

    private suspend fun fetchDetails() {
        when (val result = repository.getContactDetails()) {
            is Failure -> {
                applyResult(result.error)
            }
            is Success -> {
                val details = result.data
                // The form from the response is kept only when state says the contact form is
                // shown; otherwise the empty form placeholder is stored.
                val form = if (state.showContactForm) details.form else EmptyContactForm
                updateState { it.copy(details = details, form = form) }
            }
        }
    }

    private suspend fun applyResult(error: ContactDetailsError) {
        // Errors are shown only while connected, so an offline failure never reaches the error
        // screens.
        if (networkChecker.isConnected()) {
            // The error kind decides which view state is shown.
            when (error.ordinal) {
                0 -> viewStateFlow.update { NotAvailableViewState }
                1 -> viewStateFlow.update { ErrorViewState(true) }
                2 -> viewStateFlow.update { ServiceErrorViewState }
                else -> throw NoWhenBranchMatchedException()
            }
            return
        }
        // Suspends until connectivity returns and then loads again; this repeats for each offline
        // failure, with no retry limit.
        networkChecker.awaitConnection()
        fetchDetails()
    }

    override suspend fun handleAction(
        action: ContactDetailsAction,
        state: ContactDetailsState,
        viewState: ContactDetailsViewState,
    ) {
        // Actions are also matched by ordinal, and positions 0 and 2 both navigate back.
        when (action.ordinal) {
            0 -> navigator.back()
            1 -> navigator.backToDepositFunds()
            2 -> navigator.back()
            3 -> sendMessage()
            4 -> {
                // Before loading again, retry replaces the current screen with
                // ErrorViewState(false).
                viewStateFlow.update { ErrorViewState(false) }
                fetchDetails()
            }
            5 -> {
                analyticsTracker.track(DepositNavigationEvent(AnalyticsScreen.ContactDetails))
                navigator.openDeposit()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun sendMessage() {
        when (val result = messageSender.fetch()) {
            is Failure -> {
                // The error text is resolved through the string resolver and delivered as a
                // one-time effect rather than kept in state.
                sendEffect(ContactDetailsEffect(stringFormatter.format(ErrorStrings.errorMessage.value)))
            }
            is Success -> {
                navigator.openStatus(result.data)
            }
        }
    }
}
