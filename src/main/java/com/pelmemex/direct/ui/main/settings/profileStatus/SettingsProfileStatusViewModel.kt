/*
 * Backs the profile status settings screen. update() starts four separate coroutines that fetch
 * the questionnaire status, the funded flag, the document verification statuses and the deposit
 * permission, and each writes only to its own LiveData. continueFullRegistration() and verify()
 * run on demand and publish their results wrapped in Event. The permissions, document and
 * legal-check loads pair incrementLoading with one decrement call on success or error. The
 * questionnaire and fund loads touch no loading state and drop failures silently.
 */
package com.pelmemex.direct.ui.main.settings.profileStatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth5.FailureLogoutHandler
import app.client.ProfileErrorMapper
import app.profile.checks.GetPermissions
import app.profile.checks.GetProfile
import app.profile.checks.HasLastFundedDate
import app.screen.ScreenKeyResolver
import app.util.isTrue
import app.verification.GetVerificationParametersUseCase
import app.verification.LegalChecksFlowUseCase
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.ui.main.getstarted.pending.ActivationState
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.verification.domain.model.LegalChecks
import event.Event2 as Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class SettingsProfileStatusViewModel @Inject constructor(
    private val getProfileUseCase: GetProfile,
    private val getDocumentsVerificationParametersUseCase: GetVerificationParametersUseCase,
    private val isFundedUseCase: HasLastFundedDate,
    private val getPermissionsUseCase: GetPermissions,
    private val getLegalChecksUseCase: LegalChecksFlowUseCase,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    /**
     * Set only when the profile load succeeds with a non-null status; otherwise the last value
     * stays.
     */
    private val mutableQuestionnaireStatus = MutableLiveData<Event<Profile.Status>>()
    val questionnaireStatus: LiveData<Event<Profile.Status>> get() = mutableQuestionnaireStatus

    private val mutableCanActivate = MutableLiveData<Event<ActivationState>>()
    val canActivate: LiveData<Event<ActivationState>> get() = mutableCanActivate

    private val mutableIdentityAddressStatus = MutableLiveData<IdentityAddressStatus>()
    val identityAddressStatus: LiveData<IdentityAddressStatus> get() = mutableIdentityAddressStatus

    /**
     * Written only by verify(), with the LegalChecks from a successful call.
     */
    private val mutableIxsafen = MutableLiveData<Event<LegalChecks>>()
    val ixsafen: LiveData<Event<LegalChecks>> get() = mutableIxsafen

    private val mutableFundStatus = MutableLiveData<Boolean>()
    val fundStatus: LiveData<Boolean> get() = mutableFundStatus

    /**
     * Holds null until the first successful permissions load sets it.
     */
    private val mutableDepositAllowed = MutableLiveData<Boolean?>()
    val depositAllowed: LiveData<Boolean?> get() = mutableDepositAllowed

    /**
     * Failures are ignored, so questionnaireStatus keeps whatever it held before.
     */
    private fun loadQuestionnaireStatus() {
        viewModelScope.launch {
            when (val result = getProfileUseCase()) {
                is Outcome.Success -> {
                    val profile = result.data
                    profile.status?.let {
                        mutableQuestionnaireStatus.value = Event(it)
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Each handled branch closes the incrementLoading once: success through decrementLoading,
     * error through decrementFailure with a default Failure rather than the actual cause.
     */
    private fun loadPermissionsDeposit() {
        incrementLoading()
        viewModelScope.launch {
            when (val result = getPermissionsUseCase(true)) {
                is Outcome.Success -> {
                    val permissions = result.data
                    decrementLoading()
                    // makeDeposit may be absent, so isAllowed is read with a safe call and the
                    // nullable result goes through isTrue.
                    mutableDepositAllowed.value = isTrue(permissions.makeDeposit?.isAllowed)
                }

                is Outcome.Error -> decrementFailure(Failure.default())

                else -> Unit
            }
        }
    }

    /**
     * A failed funded check leaves fundStatus unchanged and raises no loading or error state.
     */
    private fun loadFundStatus() {
        viewModelScope.launch {
            when (val result = isFundedUseCase()) {
                is Outcome.Success -> {
                    mutableFundStatus.value = result.data
                }

                else -> Unit
            }
        }
    }

    /**
     * Unlike the permissions load, an error here passes its real cause to decrementException. On
     * success, loading is released before the parameters are mapped through
     * IdentityAddressStatus.from.
     */
    private fun loadIdentityAddressStatus() {
        incrementLoading()
        viewModelScope.launch {
            when (val result = getDocumentsVerificationParametersUseCase()) {
                is Outcome.Error -> decrementException(result.cause)
                is Outcome.Success -> {
                    val verificationParameters = result.data
                    decrementLoading()
                    mutableIdentityAddressStatus.value =
                        IdentityAddressStatus.from(verificationParameters)
                }
                // The Java use case's result is typed nullable; it never hands back null.
                null -> Unit
            }
        }
    }

    /**
     * Drives mLoading directly instead of through incrementLoading and decrementLoading. The
     * result always reaches canActivate as an Event, on both success and error.
     */
    fun continueFullRegistration() {
        mLoading.value = true
        viewModelScope.launch {
            when (val result = getProfileUseCase(true)) {
                is Outcome.Success -> {
                    val profile = result.data
                    mLoading.value = false
                    val activationState = when (profile.status) {
                        Profile.Status.Pending -> {
                            ActivationState.PendingState
                        }
                        Profile.Status.Completed -> {
                            ActivationState.CompletedState
                        }
                        // Verified and VerifiedLimited are treated the same as Completed.
                        Profile.Status.Verified,
                        Profile.Status.VerifiedLimited -> {
                            ActivationState.CompletedState
                        }
                        Profile.Status.Declined -> {
                            ActivationState.DeclinedState(profile.authority)
                        }
                        else -> {
                            ActivationState.ErrorState(Exception("Status error"))
                        }
                    }
                    mutableCanActivate.value = Event(activationState)
                }
                is Outcome.Error -> {
                    // The error's cause becomes only the message text of a new Exception, so its
                    // own type and stack trace do not travel with the ErrorState.
                    mLoading.value = false
                    mutableCanActivate.value =
                        Event(ActivationState.ErrorState(Exception(result.cause.toString())))
                }
            }
        }
    }

    /**
     * The four loads start without waiting for one another and may finish in any order. None reads
     * another's result, so the call order does not matter.
     */
    fun update() {
        loadQuestionnaireStatus()
        loadFundStatus()
        loadIdentityAddressStatus()
        loadPermissionsDeposit()
    }

    /**
     * The legal-check result reaches observers only through ixsafen; an error releases loading via
     * decrementException and publishes nothing.
     */
    fun verify() {
        incrementLoading()
        viewModelScope.launch {
            when (val result = getLegalChecksUseCase()) {
                is Outcome.Error ->
                    decrementException(result.cause)

                is Outcome.Success -> {
                    val legalChecks = result.data
                    decrementLoading()
                    mutableIxsafen.value = Event(legalChecks)
                }
            }
        }
    }
}
