/*
 * Drives the address form shown during a deposit. It loads personal info to prefill street, city
 * and postal code, checks each edit, and submits the three values to change the profile address.
 * The screen's actions go through reduce to a handler, and each handler rewrites the view state
 * through setView with an extension on AddressRequestViewState. The model only holds the payment
 * provider key, which is read once from saved state and sent with analytics. The form becomes
 * Visible after a successful load, InitialRequestFails after a failed one, and Hidden on exit;
 * edits and submission only take effect while it is Visible, so Init has to run first.
 */
package com.pelmemex.feature.deposit.address.presentation.viewmodel

import app.profile.complete.GetProfileInfoUseCase as GetPersonalInfoUseCase
import paymentevents.PaymentAddressLoaded
import paymentevents.PaymentAddressSubmitted
import addressrequest.AddressRequestModel
import addressrequest.AddressRequestViewState
import resources.ResourceKey
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.deposit.address.presentation.screen.AddressRequestState
import com.pelmemex.feature.deposit.address.presentation.viewmodel.AddressRequestComponentData.Action
import com.pelmemex.feature.deposit.address.presentation.viewmodel.AddressRequestComponentData.Event
import com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi
import com.pelmemex.feature.profile.info.domain.model.ProfileInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import analytics.AnalyticsSender
import profileaddress.ChangeProfileAddressUseCase
import app.validation.InputMask as MaskType

@HiltViewModel
class AddressRequestComponent @Inject constructor(
    private val getPersonalInfoUseCase: GetPersonalInfoUseCase,
    private val changeProfileAddressUseCase: ChangeProfileAddressUseCase,
    private val resourceProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle
) : SingleComponent<AddressRequestModel, AddressRequestViewState, AddressRequestComponentData.Action>(
    savedStateHandle,
    { modelFrom(savedStateHandle) },
    Companion::initialView
) {

    // Each action maps to exactly one handler. The handlers read currentView and currentModel
    // rather than the model and view passed in here.
    override suspend fun reduce(action: Action, model: AddressRequestModel, view: AddressRequestViewState) {
        when (action) {
            is Action.Init -> loadProfile()
            Action.OnExitClicked -> hideForm()
            is Action.OnFieldChanged -> onFieldChanged(action.label, action.value)
            Action.OnSubmitDataClicked -> submitData()
        }
    }

    private fun hideForm() {
        setView {
            withHidden()
        }
    }

    private fun onFieldChanged(@StringRes label: Int, value: String) {
        setView {
            withFieldChanged(label, value)
        }
    }

    private suspend fun submitData() {
        val state = currentView.addressRequestState
        // Nothing is sent before the profile has loaded, or once the form is hidden or the initial
        // request has failed.
        if (state !is AddressRequestState.Visible) return
        val result = changeProfileAddressUseCase(
            state.street.value, state.city.value, state.postalCode.value
        )
        when (result) {
            is Outcome.Success -> {
                // On success the screen gets a one-off AddressChanged event, analytics records the
                // provider key, and any earlier request error is cleared.
                event(Event.AddressChanged)
                AnalyticsSender.sendEvent(
                    PaymentAddressSubmitted(),
                    AnalyticsSender.paramsOf(
                        "Payment method name" to currentModel.paymentProviderKey
                    ),
                )
                // Rebuilds from the Visible snapshot taken before the call, with requestError set
                // to false.
                setView { copy(state.copy(isRequestError = false)) }
            }

            is Outcome.Error -> {
                val error = result.cause
                // Keeps the form and its values, and sets requestError so the screen can show that
                // the submit failed.
                setView { copy(state.copy(isRequestError = true)) }
            }
        }
    }

    private fun AddressRequestViewState.withInitialRequestFailed(): AddressRequestViewState {
        return copy(
            addressRequestState = AddressRequestState.InitialRequestFails
        )
    }

    // The checks run in order and the first failure wins. For example, "" gives the REQUIRED text,
    // "A" gives TOO_SHORT, a longer value the mask rejects gives that mask's own message, and an
    // accepted value gives null, meaning no error. matches needs the whole string to fit the mask.
    private fun validate(value: String?, regexMask: MaskType): String? {
        return when {
            value.isNullOrBlank() -> resourceProvider.getString(ResourceKey.REQUIRED)
            // Length counts whitespace, so " a" has length 2 and passes this step.
            value.length < 2 -> resourceProvider.getString(ResourceKey.TOO_SHORT)
            !Regex(regexMask.mask).matches(value) -> resourceProvider.getString(MaskType.getRegexErrorResId(regexMask))
            else -> null
        }
    }

    // The label picks which field to update. The raw text and its check result are stored
    // together, so the error always matches the latest text. An unknown label, or a state that is
    // not Visible, returns the state unchanged.
    private fun AddressRequestViewState.withFieldChanged(@StringRes label: Int, value: String): AddressRequestViewState {
        return (addressRequestState as? AddressRequestState.Visible)?.let { visible ->
            when (label) {
                ResourceKey.STREET -> copy(
                    visible.copy(
                        street = visible.street.copy(
                            value = value,
                            errorMessage = validate(value, MaskType.MASK_DIGIT_CHARS_STREET)
                        )
                    )
                )

                ResourceKey.CITY -> copy(
                    visible.copy(
                        city = visible.city.copy(
                            value = value,
                            errorMessage = validate(value, MaskType.MASK_DIGIT_CHARS_CITY)
                        )
                    )
                )

                ResourceKey.POSTAL_CODE -> copy(
                    visible.copy(
                        postalCode = visible.postalCode.copy(
                            value = value,
                            errorMessage = validate(value, MaskType.MASK_DIGIT_CHARS_POST)
                        )
                    )
                )

                else -> this
            }
        } ?: this
    }

    // The result is a Kotlin Result, so exactly one branch below runs: on success, analytics and
    // then the Visible form; on failure, InitialRequestFails.
    private suspend fun loadProfile() {
        val result = getPersonalInfoUseCase()

        result.onSuccess {
            AnalyticsSender.sendEvent(
                PaymentAddressLoaded,
                AnalyticsSender.paramsOf(
                    "Payment method name" to currentModel.paymentProviderKey
                ),
            )
            setView {
                withProfile(it)
            }
        }
        result.exceptionOrNull()?.let { error ->
            setView {
                withInitialRequestFailed()
            }
        }
    }

    // Missing profile parts become empty strings. No check runs here, so prefilled fields show no
    // error until they are edited. Country is copied as it is, and no field-change label can
    // update it.
    private fun AddressRequestViewState.withProfile(info: ProfileInfo): AddressRequestViewState {
        return copy(
            addressRequestState = AddressRequestState.Visible(
                street = AddressRequestState.Visible.Field(
                    ResourceKey.STREET, info.street ?: ""
                ),
                city = AddressRequestState.Visible.Field(
                    ResourceKey.CITY, info.city ?: ""
                ),
                postalCode = AddressRequestState.Visible.Field(
                    ResourceKey.POSTAL_CODE, info.postcode ?: ""
                ),
                country = info.country,
                isRequestError = false
            )
        )
    }

    // Replaces any state, so values typed into the form are dropped.
    private fun AddressRequestViewState.withHidden(): AddressRequestViewState {
        return copy(
            addressRequestState = AddressRequestState.Hidden
        )
    }

    companion object {

        /**
         * Only the provider's key is kept. A missing argument throws while the component is being
         * built, and a value that is not a PaymentProviderUi fails the cast.
         */
        private fun modelFrom(savedState: SavedStateHandle): AddressRequestModel {
            // The payment provider argument is mandatory for this screen
            if (!savedState.contains("payment_provider")) throw NullPointerException()
            return AddressRequestModel(
                paymentProviderKey = (savedState.get<Any>("payment_provider") as PaymentProviderUi).key
            )
        }

        /**
         * The saved state is ignored, so the view always starts from the default
         * AddressRequestViewState.
         */
        private fun initialView(savedState: SavedStateHandle) = AddressRequestViewState()
    }
}
