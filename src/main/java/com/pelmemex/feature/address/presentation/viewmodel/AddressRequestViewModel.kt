/*
 * Drives an address form on FxViewModel: it loads the address into a Filled form, validates each
 * edited field, and submits street, city and postal code. uiState is Idle after a failed load,
 * Empty after a reset and Filled while editing. A shared event bus both feeds it and receives from
 * it. Any bus event except Closed and Submitted triggers a reload, and this screen itself sends
 * Closed on reset, and Submitted followed by Closed on a successful submit. reduce maps each
 * internal uiState to its view item.
 */
package com.pelmemex.feature.address.presentation.viewmodel

import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.update
import unnamed.AddressAnalytics
import unnamed.AddressApi
import unnamed.AddressBusEvent
import unnamed.AddressRepository
import unnamed.AddressRequestEvent
import unnamed.AddressRequestState
import unnamed.AddressRequestStateFactory
import unnamed.AddressRequestUiState
import unnamed.AddressRequestViewState
import unnamed.AddressRequestViewStateItem
import unnamed.AnalyticsTracker4
import unnamed.ApiResult
import unnamed.BalanceSource
import unnamed.CommonStrings
import unnamed.InputValue
import unnamed.PreferenceStore
import unnamed.StringResolver
import unnamed.UpdateAddressInput
import unnamed.ValidationRule
import app.viewmodel2.ViewModelScope
import unnamed.collectIn

class AddressRequestViewModel(
    val addressRepository: AddressRepository,
    val addressApi: AddressApi,
    val stringResolver: StringResolver,
    val eventBus: BalanceSource,
    val effectSender: AnalyticsTracker4,
    viewModelScope: ViewModelScope,
    preferenceStore: PreferenceStore,
) : FxViewModel<AddressRequestViewState, AddressRequestState, AddressRequestEvent>(
    viewModelScope,
    AddressRequestStateFactory(preferenceStore)
) {
    init {
        // Bus events reload the address, except Closed and Submitted, which this screen sends itself.
        eventBus.events.collectIn(viewModelScope) {
            when (it) {
                AddressBusEvent.Closed, AddressBusEvent.Submitted -> Unit
                else -> loadAddress()
            }
        }
    }

    /**
     * Returns null for a valid value, otherwise a message, checked in a fixed order. For example,
     * "A" gives too-short before the pattern is tried, while "AB" that fails the City pattern
     * gives the invalid-city message. The Regex is compiled anew on each call.
     */
    fun validationMessage(value: String?, rule: ValidationRule): String? {
        if (value.isNullOrBlank()) return stringResolver.resolve(CommonStrings.fieldRequired)
        if (value.length < 2) {
            return stringResolver.resolve(CommonStrings.fieldTooShort)
        }
        return when {
            // The message depends on the rule. Add1 to Add3 share the address message, and
            // Occupation and Any share the text message.
            !Regex(rule.pattern).matches(value) -> when (rule) {
                ValidationRule.City -> stringResolver.resolve(CommonStrings.invalidCity)
                ValidationRule.State -> stringResolver.resolve(CommonStrings.invalidState)
                ValidationRule.Region -> stringResolver.resolve(CommonStrings.invalidRegion)
                ValidationRule.Add1,
                ValidationRule.Add2,
                ValidationRule.Add3 -> stringResolver.resolve(CommonStrings.invalidAddress)
                ValidationRule.Zip -> stringResolver.resolve(CommonStrings.invalidZip)
                ValidationRule.Pobox -> stringResolver.resolve(CommonStrings.invalidPobox)
                ValidationRule.Occupation,
                ValidationRule.Any -> stringResolver.resolve(CommonStrings.invalidText)
            }

            else -> null
        }
    }

    override suspend fun handleEvent(event: AddressRequestEvent) {
        when (event) {
            is AddressRequestEvent.Load -> loadAddress()
            AddressRequestEvent.Reset -> resetState()
            is AddressRequestEvent.Edit -> {
                // Edits are ignored unless the form is Filled.
                val filled = stateFlow.value.uiState as? AddressRequestUiState.Filled
                if (filled != null) {
                    val form = filled.form
                    updateState {
                        copy(
                            uiState = filled.copy(
                                form = form.withValue(event.field, event.value, validationMessage(event.value, event.field.rule))
                            )
                        )
                    }
                    // The state is read again after the first update so validated() runs on the
                    // form that already holds the new value.
                    val updated = stateFlow.value.uiState
                    if (updated is AddressRequestUiState.Filled) {
                        updateState {
                            copy(uiState = updated.validated())
                        }
                    }
                }
            }

            AddressRequestEvent.Submit -> submitAddress()
        }
    }

    suspend fun resetState() {
        // Closed is sent before the form is emptied. This ViewModel's own collector ignores
        // Closed, so it does not reload itself.
        eventBus.send(AddressBusEvent.Closed)
        stateFlow.update {
            it.copy(
                uiState = AddressRequestUiState.Empty
            )
        }
    }

    suspend fun loadAddress() {
        // On success, FormShown is tracked only when params.source is set, and the form is built
        // from address.toForm(). On failure the state becomes Idle.
        addressRepository.load().onSuccess { address ->
            stateFlow.value.params.source?.let {
                effectSender.track(AddressAnalytics.FormShown(it))
            }
            updateState {
                copy(
                    uiState = AddressRequestUiState.Filled(address.toForm()),
                )
            }
        }.onFailure {
            stateFlow.update {
                it.copy(
                    uiState = AddressRequestUiState.Idle
                )
            }
        }
    }

    suspend fun submitAddress() {
        val currentState = stateFlow.value.uiState
        // Submitting does nothing unless the form is Filled.
        if (currentState !is AddressRequestUiState.Filled) return
        val form = currentState.form
        val street = form.street.value
        val city = form.city.value
        val postalCode = form.postalCode.value
        // Only street, city and postalCode are sent, each wrapped in InputValue.
        val result = addressApi.client.addresses.update(
            UpdateAddressInput(
                city = InputValue(city),
                postalCode = InputValue(postalCode),
                street = InputValue(street),
            )
        )
        if (result is ApiResult.Success) {
            stateFlow.value.params.source?.let {
                effectSender.track(AddressAnalytics.Submitted(it))
            }
            // Submitted goes out first, then resetState sends Closed and empties the form. This
            // screen's collector ignores both events.
            eventBus.send(AddressBusEvent.Submitted)
            resetState()
        }
        if (result is ApiResult.Failure) {
            // On failure, Filled is rebuilt from the form read before the request with
            // isSubmitting set to false. No error message is set.
            stateFlow.update {
                it.copy(
                    uiState = AddressRequestUiState.Filled(currentState.form.copy(isSubmitting = false)),
                )
            }
        }
    }

    /**
     * Each of the three uiState cases maps to one view item, and Filled passes its form through
     * unchanged.
     */
    override fun reduce(state: AddressRequestState): AddressRequestViewState {
        val uiState = state.uiState
        return AddressRequestViewState(
            uiState = when (uiState) {
                AddressRequestUiState.Idle -> AddressRequestViewStateItem.Idle
                AddressRequestUiState.Empty -> AddressRequestViewStateItem.Empty
                is AddressRequestUiState.Filled -> AddressRequestViewStateItem.Filled(uiState.form)
            }
        )
    }
}
