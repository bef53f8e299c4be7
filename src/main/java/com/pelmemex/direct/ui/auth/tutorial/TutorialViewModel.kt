/*
 * Exposes the tutorial screen's state as two streams and starts sign-in navigation. Each stream
 * passes Left failures to handleFailure, then its wrapper flow drops them, so subscribers receive
 * only successful values. openSignIn runs a suspend lookup in viewModelScope and picks the next
 * screen from its result.
 */
package com.pelmemex.direct.ui.auth.tutorial

import androidx.lifecycle.viewModelScope
import app.auth5.FailureLogoutHandler
import app.client.AmountOfAwardsUseCase
import app.client.ProfileErrorMapper
import app.profile.risk.RiskAuthorityViewModel
import app.screen.ScreenKeyResolver
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.feature.profile.info.domain.model.RiskWithAuthority
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.auth2.Screens
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.ui.auth.passwordless.email.PasswordlessEmailFragment
import unnamed.PasswordlessAccount
import unnamed.SessionApi

/**
 * The mapper, failure handler and router go to BaseViewModel; only the use case and the session
 * API are kept as fields here.
 */
@HiltViewModel
class TutorialViewModel @Inject constructor(
    private val getAmountOfAwardsUseCase: AmountOfAwardsUseCase,
    authAuthorityCache: RiskAuthorityViewModel,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
    private val authMethodResolver: SessionApi,
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    /**
     * onEach runs before RiskWithAuthorityFlow, so each Left reaches handleFailure before the
     * wrapper discards it; replay = 1 gives late subscribers the latest value.
     */
    val riskWithAuthority: SharedFlow<RiskWithAuthority> = authAuthorityCache.riskWithAuthorityDeprecated()
        .onEach { result -> if (result is Either.Left) handleFailure(result.a) }
        .let(::RiskWithAuthorityFlow)
        .shareIn(viewModelScope, started = SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * flow { emitAll(...) } calls the use case when collection begins, which Eagerly starts at
     * once; the value stays null until a Right holding non-null text arrives.
     */
    val amountOfAwards: StateFlow<String?> =
        flow { emitAll(getAmountOfAwardsUseCase.invoke()) }
            .onEach { result -> if (result is Either.Left) handleFailure(result.a) }
            .let(::AmountOfAwardsFlow)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The sign-in that the app offers: the login form, or the passwordless e-mail step. */
    fun openSignIn() {
        viewModelScope.launch {
            // Any result other than PasswordlessAccount opens the login screen.
            when (authMethodResolver.resolve()) {
                is PasswordlessAccount -> router.navigateTo(FragmentScreen("passwordlessEmail") { PasswordlessEmailFragment() })
                else -> router.navigateTo(Screens.Login())
            }
        }
    }
}
