/*
 * Holds the auth activity's view state, which carries only the internet connection banner, and
 * turns the verification-exit action into navigation to Main. Banner observation starts in init
 * and runs in viewModelScope until the view model is cleared.
 */
package com.pelmemex.direct.ui.auth

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth2.EmptyModelState
import app.auth2.InternetConnectionViewState
import app.auth2.Screens
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.internetconnection.domain.model.InternetConnectionBannerState
import connection.banner.ConnectionBannerProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.screen.ScreenKeyResolver

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val router: ScreenKeyResolver,
    private val getInternetConnectionBannerStateUseCase: ConnectionBannerProvider,
    savedStateHandle: SavedStateHandle
) : SingleComponent<EmptyModelState, InternetConnectionViewState, AuthModel.Action>(
    savedStateHandle,
    { EmptyModelState.instance },
    { InternetConnectionViewState(InternetConnectionBannerState.NONE) }
) {

    init {
        observeInternetConnectionBanner()
    }

    override suspend fun reduce(
        action: AuthModel.Action,
        model: EmptyModelState,
        view: InternetConnectionViewState
    ) {
        when (action) {
            // The when is exhaustive over the sealed Action type, so a new action must get a
            // branch here before the code compiles.
            AuthModel.Action.HandleVerificationUserExit -> navigateToMain()
        }
    }

    private fun navigateToMain() {
        // Main becomes the new root screen.
        router.newRootScreen(Screens.Main())
    }

    private fun observeInternetConnectionBanner() {
        getInternetConnectionBannerStateUseCase()
            .onEach { state -> setView { copy(state) } }
            .launchIn(viewModelScope)
    }
}
