/*
 * Drives the login screen. login() first runs the credential login, and for an authorized result
 * it then runs a second bridge login. It reports each result through a one-shot LiveData event,
 * the shared loading flag or navigation. Failures from either step go to handleLoginError, which
 * clears the session for most ResponseError causes and chooses a destination for each LoginError
 * type. Other causes become generic Failure values for the base class's failure handling.
 * riskWithAuthority exposes cached risk data as a replayed flow that sends Left values to failure
 * handling and emits only Right values.
 */
package com.pelmemex.direct.ui.auth.login

import app.profile.risk.RiskAuthorityViewModel
import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.ui.auth.capitalloginredirect.CapitalLoginRedirectFragment
import app.di2.AppScreens
import app.client.ProfileErrorMapper
import event.Event2
import app.auth5.FailureLogoutHandler
import app.auth2.Screens
import app.performance.loading.PlatformScreenLoadTrace
import app.screen.ScreenKeyResolver
import app.session.usecase.Login2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.auth.domain.models.AuthStatus
import com.pelmemex.feature.auth.domain.models.LoginError
import com.pelmemex.feature.auth.domain.repositories.BridgeLoginProfileRepository
import com.pelmemex.feature.profile.info.domain.model.RiskWithAuthority
import com.pelmemex.shared.auth.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCase: Login2, // используется для первичного логина
    private val bridgeLoginProfileRepository: BridgeLoginProfileRepository,
    private val garsaRenLoadingTracker: PlatformScreenLoadTrace,
    private val sessionManager: SessionManager,
    authAuthorityCache: RiskAuthorityViewModel,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    /**
     * Carries only Authorized and Waiting2ndFactor statuses. The other statuses navigate or do
     * nothing instead of posting here.
     */
    private val loginEvent = MutableLiveData<Event2<AuthStatus>>()
    val login: LiveData<Event2<AuthStatus>> get() = loginEvent

    /**
     * WhileSubscribed(0) stops the upstream as soon as the last collector leaves, and replay = 1
     * hands a new collector the latest value at once. Failures are handled as a side effect and
     * then dropped, so collectors only ever see successful values.
     */
    val riskWithAuthority: SharedFlow<RiskWithAuthority> = authAuthorityCache.riskWithAuthorityDeprecated()
        .onEach { if (it is Either.Left) handleFailure(it.a) }
        .mapNotNull { (it as? Either.Right)?.b }
        .shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(0),
            replay = 1
        )

    fun login(
        email: String,
        password: String
    ) {
        // Loading is raised before the coroutine starts so progress shows at once. The success and
        // Waiting2ndFactor branches below clear it themselves.
        mLoading.value = true
        viewModelScope.launch {
            // The load trace starts on every login call and is cancelled on both error paths
            // below.
            garsaRenLoadingTracker.startFromLogin()
            when (val outcome = loginUseCase(email, password)) {
                is Outcome.Error -> {
                    garsaRenLoadingTracker.cancel()
                    handleLoginError(outcome)
                    return@launch
                }

                is Outcome.Success ->
                    when (val authStatus = outcome.data) {
                        is AuthStatus.Authorized -> {
                            // Authorized is posted only after the bridge profile login also
                            // succeeds. If the bridge login fails, the status is never posted and
                            // its error goes through the same handling as a credential failure.
                            when (val loginOutcome = bridgeLoginProfileRepository.login()) {
                                is Outcome.Success -> {
                                    mLoading.value = false
                                    loginEvent.value = Event2(authStatus)
                                }

                                is Outcome.Error -> {
                                    garsaRenLoadingTracker.cancel()
                                    handleLoginError(loginOutcome)
                                }
                            }
                        }

                        is AuthStatus.Waiting2ndFactor -> {
                            // A second factor is still required, so the status is posted for the
                            // view to continue, and no bridge login runs yet.
                            mLoading.value = false
                            loginEvent.value = Event2(authStatus)
                        }

                        is AuthStatus.PendingTermination -> {
                            mLoading.value = false
                            // Pending termination posts no event and goes straight to the
                            // close-result screen.
                            router.navigateTo(AppScreens.SettingsCloseResult())
                        }

                        // LoggedOut produces no event, no navigation and no change to loading.
                        AuthStatus.LoggedOut -> Unit
                    }
            }
        }
    }

    /**
     * Only ResponseError causes are acted on and marked handled. Any other cause gets no
     * navigation; loading is cleared and it is passed to failure handling as a network or server
     * error.
     */
    private suspend fun handleLoginError(error: Outcome.Error<*>) {
        val failure = error.cause
        if (failure is ResponseError<*>) {
            // Every ResponseError reaching this point must hold a LoginError value, because the
            // cast below throws otherwise.
            failure.isHandled = true
            // Every login error except UserPendingTermination and CapitalRedirect clears the session
            // before navigating. The first keeps it for the close-result screen; the redirect, as the
            // newer login's CapitalRedirectError, clears none, since the clear's callbacks run later
            // and would put a new Login root over the redirect screen.
            val loginError = failure.value as LoginError
            when (loginError) {
                is LoginError.UserPendingTermination, is LoginError.CapitalRedirect -> Unit
                else -> sessionManager.clear()
            }

            // Example: UserDeclined first clears the session, then opens ClosedAccount with its
            // authority. A LoginError not matched here is reported as a ServerError built from its
            // message, with an empty message used when it is null.
            when (loginError) {
                LoginError.AppropriatenessFailed -> {
                    router.navigateTo(Screens.Main())
                }

                LoginError.UserPendingTermination -> {
                    router.navigateTo(AppScreens.SettingsCloseResult())
                }

                is LoginError.UserDeclined -> {
                    router.navigateTo(Screens.ClosedAccount(loginError.authority))
                }

                is LoginError.CapitalRedirect -> {
                    // Within the ResponseError path, only this branch clears loading. The redirect
                    // screen receives the URL under the ARGUMENT_REDIRECT_URL bundle key.
                    mLoading.value = false
                    router.navigateTo(FragmentScreen("capitalLoginRedirect") {
                        CapitalLoginRedirectFragment().apply { arguments = bundleOf("ARGUMENT_REDIRECT_URL" to loginError.url) }
                    })
                }

                else -> handleFailure(Failure.ServerError(loginError.message.orEmpty()))
            }
        } else {
            // Example: a ConnectionError becomes NetworkConnection with isProduction true, an
            // UnfamiliarError keeps its message as a ServerError, and any other cause falls back
            // to Failure.default().
            mLoading.value = false
            handleFailure(
                when (failure) {
                    is ConnectionError -> Failure.NetworkConnection(isProduction = true)
                    is UnfamiliarError -> Failure.ServerError(failure.message)
                    else -> Failure.default()
                }
            )
        }
    }

}
