/*
 * ViewModel for a screen that adds a bank payment account. At creation it loads the "bankwire"
 * currency list and the user's profile. It validates an IBAN on request, and validates SWIFT input
 * as the user types, combined with the profile. It then saves the account through the save use
 * case. Results reach the UI through LiveData and a replayed shared flow. IBAN validation and save
 * each raise a shared loading counter and lower it again on either outcome.
 */
package com.pelmemex.direct.ui.main.wallet.bankaccount.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.data.BankPaymentAccount
import com.pelmemex.direct.data.SwiftDetails
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.profile.domain.models.Profile
import dagger.hilt.android.lifecycle.HiltViewModel
import app.auth5.FailureLogoutHandler
import app.iban.IbanDetailsSaveClick
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.screen.ScreenKeyResolver
import app.profile.checks.GetProfile
import app.client.SaveBankPaymentAccount
import app.client.IbanValidator
import app.client.PaymentProvidersUseCase
import app.client.ProfileErrorMapper
import app.client.SwiftCodeValidator

@HiltViewModel
class BankAccountAddViewModel @Inject constructor(
    private val createBankPaymentAccountUseCase: SaveBankPaymentAccount,
    private val getPaymentProvidersCurrencies: PaymentProvidersUseCase,
    private val getIbanDetailsUseCase: IbanValidator,
    private val validateSwiftUseCase: SwiftCodeValidator,
    getProfileUseCase: GetProfile,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler
) : BaseViewModel(
    convertExceptionToFailureUseCase,
    handleFailureUseCase,
    router
) {

    private val resultLiveData = MutableLiveData<Boolean>()
    val result: LiveData<Boolean>
        get() = resultLiveData

    private val currencyLiveData = MutableLiveData<List<String>>()
    val currency: LiveData<List<String>> get() = currencyLiveData

    private val ibanValidationLiveData = MutableLiveData<IbanDetailsSaveClick>()
    val ibanValidation: LiveData<IbanDetailsSaveClick> get() = ibanValidationLiveData

    /**
     * Starts as null and is set only when the profile load succeeds, so SWIFT validation can run
     * with a null profile until then.
     */
    val profileFlow: MutableStateFlow<Profile?> = MutableStateFlow(null)

    private val swiftInputFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    // Validates the SWIFT code entered by the user against the current profile;
    // an empty input yields an invalid result without calling the use case.
    private val swiftDetailsFlow: SharedFlow<SwiftDetails> = flow {
        // drop(1) discards the value the StateFlow holds when collection starts (the initial null
        // unless validateSwift ran first). debounce(500) then waits for 500 ms without new input,
        // so typing "DEUTDEFF" quickly yields one check. combineTransform re-runs whenever the
        // input or the profile changes.
        swiftInputFlow.drop(1)
            .debounce(500)
            .combineTransform(profileFlow) { swift, profile ->
                if (swift == null || swift.isEmpty()) {
                    emit(Either.Right(SwiftDetails(false, null)))
                } else {
                    emit(validateSwiftUseCase.invoke(swift, profile))
                }
            }
            .collect {
                // A Left result goes to handleFailure and emits nothing, so subscribers keep the
                // last successful SwiftDetails.
                it.suspendEither(
                    l = ::handleFailure,
                    r = {
                        emit(it)
                    }
                )
            }
    }.shareIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        1
    )

    /**
     * Replay of 1 gives late subscribers the latest result. The upstream stops 5 s after the last
     * subscriber leaves. On restart it drops the current input again, so the last entered code is
     * not re-validated.
     */
    val swiftDetails: SharedFlow<SwiftDetails> get() = swiftDetailsFlow

    init {
        refreshCurrency()

        viewModelScope.launch {
            val outcome = getProfileUseCase()
            if (outcome is Outcome.Success) {
                // Any non-success outcome is ignored, leaving profileFlow at null.
                profileFlow.update { outcome.data }
            }
        }
    }

    /**
     * showError is carried both into the success value and, for ValidationError failures, into
     * saveClick, so the UI can tell a save-triggered check from a plain one. Each branch makes one
     * decrement call to balance incrementLoading.
     */
    fun ibanValidation(iban: String, showError: Boolean = false) {
        incrementLoading()
        viewModelScope.launch {
            getIbanDetailsUseCase.invoke(iban)
                .suspendEither(
                    l = {
                        decrementFailure(it)
                        handleFailure(if (it is Failure.ValidationError) it.copy(saveClick = showError) else it)
                    },
                    r = { iban ->
                        decrementLoading()
                        ibanValidationLiveData.value = IbanDetailsSaveClick(iban, showError)
                    }
                )
        }
    }

    /**
     * Does not touch the loading counter, and failures go straight to handleFailure. It is public
     * so the list can be reloaded after a failure.
     */
    fun refreshCurrency() {
        viewModelScope.launch {
            getPaymentProvidersCurrencies.invoke("bankwire")
                .suspendEither(
                    l = {
                        handleFailure(it)
                    }, r = {
                        currencyLiveData.value = it
                    }
                )
        }
    }

    /**
     * account is passed through unchanged, possibly null. On failure, result becomes false and
     * handleFailure is not called here. On success, result holds the Boolean returned by the use
     * case.
     */
    fun save(
        aliasName: String,
        bankName: String,
        iban: String,
        swiftCode: String,
        currency: String,
        beneficiaryName: String,
        account: BankPaymentAccount?
    ) {
        incrementLoading()
        viewModelScope.launch {
            createBankPaymentAccountUseCase.invoke(
                SaveBankPaymentAccount.BankPaymentAccountParams(
                    aliasName,
                    bankName,
                    iban,
                    swiftCode,
                    currency,
                    beneficiaryName,
                    account
                )
            ).suspendEither(
                l = {
                    decrementFailure(it)
                    resultLiveData.value = false
                },
                r = {
                    decrementLoading()
                    resultLiveData.value = it
                }
            )
        }
    }

    /**
     * StateFlow ignores a value equal to the current one, so re-entering the same code triggers no
     * new validation.
     */
    fun validateSwift(value: String?) {
        swiftInputFlow.value = value
    }
}
