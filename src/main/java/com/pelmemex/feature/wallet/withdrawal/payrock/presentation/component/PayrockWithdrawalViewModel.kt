/*
 * Reacts to actions from a withdrawal form. reduce matches each action type and does one of three
 * things: emits an effect, replaces the whole form state, or, for a changed bank code, fetches
 * dependent data. Every other field-change action only emits a PayrockFieldEffect or a
 * ShowLengthError built from the action's currency value, so the state is left unchanged. A bank
 * code is checked against the selected entry in the view state's bankCodes; if it differs,
 * processPayoutGroup walks fieldDependencies from the current state and makes one payoutApi
 * request per dependent id. An init action writes every field at once and then emits a
 * ResetEffect.
 */
package com.pelmemex.feature.wallet.withdrawal.payrock.presentation.component

import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import unnamed.AccountNumberChanged
import unnamed.AmountChanged
import unnamed.BankCodeChanged
import unnamed.BeneficiaryAddressChanged
import unnamed.BeneficiaryNameChanged
import unnamed.CityChanged
import unnamed.CommonEffects
import unnamed.CountryChanged
import unnamed.CurrencyChanged
import unnamed.DateChanged
import unnamed.DialogEvent
import unnamed.DictionaryItemModel
import unnamed.EmailChanged
import unnamed.Failure
import unnamed.IbanChanged
import unnamed.MapFactory
import unnamed.NoteChanged
import unnamed.PayoutApi
import unnamed.PayrockAction
import unnamed.PayrockFieldEffect
import unnamed.PayrockInitAction
import unnamed.PayrockInitialValue
import unnamed.PayrockState
import unnamed.PayrockWithdrawalState
import unnamed.PhoneChanged
import unnamed.PostalCodeChanged
import androidx.lifecycle.SavedStateHandle
import unnamed.ReferenceChanged
import unnamed.ResetEffect
import unnamed.ShowLengthError
import unnamed.StateChanged
import unnamed.StreetChanged
import unnamed.Success
import unnamed.SurnameChanged
import unnamed.TaxIdChanged
import unnamed.TitleChanged

/**
 * The component base gets the saved state handle and two PayrockInitialValue instances built from
 * 9 and 10; payoutApi is the only source of remote data here.
 */
class PayrockWithdrawalViewModel(
    savedStateHandle: SavedStateHandle,
    val payoutApi: PayoutApi
) : SingleComponent<PayrockWithdrawalState, PayrockState, PayrockAction>(
    savedStateHandle,
    PayrockInitialValue(9),
    PayrockInitialValue(10)
) {

    /**
     * Looks up the ids listed under elementId in fieldDependencies and requests each one with a
     * single-entry map of elementId to the given value. The requests run one after another inside
     * forEach, so each effect is emitted before the next request starts. A Success yields a
     * DialogEvent carrying the id and the returned value; a Failure yields the shared
     * requestFailed effect, and the loop goes on with the next id.
     */
    suspend fun processPayoutGroup(elementId: String, currency: String) {
        // If elementId has no entry, the safe call skips the loop and nothing is requested or
        // emitted; an empty list likewise emits nothing.
        currentState()
            .fieldDependencies[elementId]
            ?.forEach { dataUid ->
                when (
                    val requestState = payoutApi.request(
                        dataUid,
                        MapFactory.of(elementId, currency)
                    )
                ) {
                    is Success -> emitEffect(
                        DialogEvent(
                            dataUid,
                            requestState.value,
                            14,
                        )
                    )

                    is Failure -> emitEffect(CommonEffects.requestFailed)
                }
            }
    }

    /**
     * Dispatches on the action type; the state and viewState parameters are not read, since the
     * branches use currentViewState and mutableState themselves.
     */
    override suspend fun reduce(
        action: PayrockAction,
        state: PayrockWithdrawalState,
        viewState: PayrockState
    ) {
        // Each field-change branch below emits one effect built from action.currency and a fixed
        // integer that differs per branch. PayrockFieldEffect also gets this component, while
        // State, Date, PostalCode and Reference changes emit ShowLengthError instead. None of
        // these branches touch the state. Actions matched by no branch throw
        // NoWhenBranchMatchedException.
        when (action) {
            is BankCodeChanged -> {
                val currentBankCode = action.bankCode
                // The code of the first item marked selected, or null when bankCodes, its items or
                // a selected item is missing.
                val shownBankCode = currentViewState().bankCodes
                    ?.items
                    ?.find(DictionaryItemModel::isSelected)
                    ?.code

                // With "A" selected, an incoming "A" does nothing while "B" goes ahead; when
                // nothing is selected shownBankCode is null, so any bank code counts as changed.
                if (currentBankCode != shownBankCode) {
                    // Emitted before the dependency requests, so observers receive this effect
                    // first.
                    emitEffect(
                        ShowLengthError(currentBankCode, 24),
                    )
                    // Uses the literal key "bankCode", so only dependencies listed under that key
                    // are fetched, with the new bank code sent as the map value.
                    processPayoutGroup(
                        elementId = "bankCode",
                        currency = currentBankCode
                    )
                }

            }

            is AccountNumberChanged -> emitEffect(
                PayrockFieldEffect(
                    action.currency,
                    this,
                    11
                ),

                )

            is AmountChanged -> emitEffect(
                PayrockFieldEffect(
                    action.currency,
                    this,
                    10
                ),
            )

            is IbanChanged -> emitEffect(
                PayrockFieldEffect(
                    action.currency,
                    this,
                    4
                ),

                )

            is BeneficiaryNameChanged -> emitEffect(
                PayrockFieldEffect(
                    action.currency,
                    this,
                    8
                ),
            )

            is CurrencyChanged -> emitEffect(
                PayrockFieldEffect(
                    action.currency,
                    this,
                    14
                ),

                )

            is BeneficiaryAddressChanged -> emitEffect(
                PayrockFieldEffect(
                    action.currency,
                    this,
                    0
                ),
            )

            is CityChanged -> emitEffect(
                PayrockFieldEffect(
                    action.currency,
                    this,
                    13
                ),
            )

            is CountryChanged -> emitEffect(
                PayrockFieldEffect(
                    action.currency,
                    this,
                    3
                ),
            )

            is EmailChanged -> emitEffect(
                PayrockFieldEffect(
                    action.currency,
                    this,
                    2
                ),
            )

            is NoteChanged -> emitEffect(
                PayrockFieldEffect(
                    action.currency,
                    this,
                    5
                ),
            )

            is PhoneChanged -> emitEffect(
                PayrockFieldEffect(
                    action.currency,
                    this,
                    1
                ),
            )

            is StateChanged -> emitEffect(
                ShowLengthError(
                    action.currency,
                    23
                )
            )

            is StreetChanged -> emitEffect(
                PayrockFieldEffect(
                    action.currency,
                    this,
                    7,
                )
            )

            is TaxIdChanged -> emitEffect(
                PayrockFieldEffect(
                    action.currency,
                    this,
                    6
                ),
            )

            is TitleChanged -> emitEffect(
                PayrockFieldEffect(
                    action.currency,
                    this,
                    9
                ),
            )

            is SurnameChanged -> emitEffect(
                PayrockFieldEffect(
                    action.currency,
                    this,
                    12
                ),
            )

            is DateChanged -> emitEffect(
                ShowLengthError(
                    action.currency,
                    20
                ),
            )

            is PostalCodeChanged -> emitEffect(
                ShowLengthError(
                    action.currency,
                    21,
                )
            )

            is ReferenceChanged -> emitEffect(
                ShowLengthError(
                    action.currency,
                    22
                )
            )


            is PayrockInitAction -> {
                // The lambda ignores the previous value, so the whole state is replaced by one
                // built only from the action's fields.
                mutableState.update {
                    PayrockWithdrawalState(
                        action.address,
                        action.city,
                        action.postalCode,
                        action.surname,
                        action.state,
                        action.date,
                        action.accountNumber,
                        action.beneficiaryName,
                        action.bankCode,
                        action.amount,
                        action.country,
                        action.phone,
                        action.iban,
                        action.contacts,
                        action.title,
                        action.note,
                        action.taxID
                    )
                }

                // The state update above has finished before this emit, so the reset effect is
                // seen with the new state already in place.
                emitEffect(
                    ResetEffect(action, 24),
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
