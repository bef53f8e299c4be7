/*
 * Backs a debug menu screen by keeping two parallel states: a WebModelState with raw values (the
 * URL string, the TTL number and the passcode seconds) and a DebugMenuViewState with the strings
 * the screen shows. Both are built at construction from the injected base URL, the TTL use case
 * and the passcode manager. Each Action passed to reduce does one of three things: it updates both
 * states together through the companion's transform functions, it emits a menu event, or it
 * navigates through DebugMenuRouter. Selections are only stored when SaveClicked runs saveChanges.
 */
package com.pelmemex.feature.debugmenu.presentation

import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.presentation.component.ComponentEvents
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.auth.domain.managers.PasscodeManager
import com.pelmemex.feature.debugmenu.domain.model.BaseUrl
import com.pelmemex.feature.debugmenu.presentation.DebugMenu.Action
import app.environment.BuildFlavorMatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import debugmenu.DebugMenuViewState
import debugmenu.PasscodeTimeouts
import debugmenu.WebModelState
import debugmenu.usecase.GetDeeplinkTtlUseCase
import debugmenu.usecase.RestartAppUseCase
import debugmenu.usecase.UpdateBaseUrlUseCase
import debugmenu.usecase.UpdateDeeplinkTtlUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.collections.immutable.toImmutableList
import logout.LogoutUseCase

/**
 * The baseUrl argument is the URL in effect when the menu is created. saveChanges compares the
 * selection against it to decide whether a logout and restart are needed.
 * checkIsDebugFeaturesEnabled is only read while building the initial states.
 */
@HiltViewModel
class DebugMenuViewModel @Inject constructor(
    private val updateBaseUrlUseCase: UpdateBaseUrlUseCase,
    private val updateDeeplinkTTLUseCase: UpdateDeeplinkTtlUseCase,
    private val logoutInteractor: LogoutUseCase,
    private val restartAppUseCase: RestartAppUseCase,
    private val passcodeStorage: PasscodeManager,
    private val debugMenuRouter: DebugMenuRouter,
    checkIsDebugFeaturesEnabled: BuildFlavorMatcher,
    @Named("BASE_URL") private val baseUrl: String,
    private val getDeeplinkTTLUseCase: GetDeeplinkTtlUseCase,
    savedStateHandle: SavedStateHandle,
) : SingleComponent<
    WebModelState,
    DebugMenuViewState,
    Action>(
    savedStateHandle = savedStateHandle,
    initialModel = {
        initialModel(checkIsDebugFeaturesEnabled, baseUrl, getDeeplinkTTLUseCase, passcodeStorage)
    },
    initialView = {
        initialView(baseUrl, checkIsDebugFeaturesEnabled, getDeeplinkTTLUseCase, passcodeStorage)
    }
) {

    private companion object {
        private fun initialModel(
            checkIsDebugFeaturesEnabled: BuildFlavorMatcher,
            baseUrl: String,
            getDeeplinkTtlUseCase: GetDeeplinkTtlUseCase,
            passcodeManager: PasscodeManager
        ) = WebModelState(
            isEnabled = checkIsDebugFeaturesEnabled(),
            deeplinkTtl = getDeeplinkTtlUseCase(),
            passcodeTimeSeconds = passcodeManager.passcodeValidInBackgroundSeconds,
            selectedUrl = baseUrl
        )

        /**
         * If baseUrl matches a BaseUrl entry, the view shows that entry's label; any other URL is
         * shown as its raw string. The three picker lists keep the order of their sources, so
         * picker position i corresponds to BaseUrl.entries[i], lockTimeouts[i] or
         * sessionTimeouts[i]. The selection helpers below rely on that correspondence.
         */
        private fun initialView(baseUrl: String,
                                checkIsDebugFeaturesEnabled: BuildFlavorMatcher,
                                getDeeplinkTtlUseCase: GetDeeplinkTtlUseCase,
                                passcodeManager: PasscodeManager) = DebugMenuViewState(
            isEnabled = checkIsDebugFeaturesEnabled(),
            selectedUrl = BaseUrl.entries
                .firstOrNull { it.url == baseUrl }
                ?.label ?: baseUrl,
            urlList = BaseUrl.entries.map { it.label }.toImmutableList(),
            deeplinkTtl = getDeeplinkTtlUseCase().toString(),
            durationsList = PasscodeTimeouts.lockTimeouts
                .map { it.toString() }
                .toImmutableList(),
            ttlDurationsList = PasscodeTimeouts.sessionTimeouts
                .map { it.toString() }
                .toImmutableList(),
            passcodeTimeSeconds = passcodeManager.passcodeValidInBackgroundSeconds.toString()
        )

        private val closeMenuEvent = DebugMenu.Event.CloseMenu
        private val openMenuEvent = DebugMenu.Event.OpenMenu

        private val uiKitCloseEvent = DebugMenu.Event.CloseMenu
        private val paymentCloseEvent = DebugMenu.Event.CloseMenu

        /**
         * Each helper returns a function from the previous state to a new one, which is handed to
         * setModel or setView. For a URL, the model stores url.url and the view stores url.label.
         */
        private fun urlView(url: BaseUrl): (DebugMenuViewState) -> DebugMenuViewState =
            { prevState ->
                prevState.copy(selectedUrl = url.label)
            }

        private fun urlModel(url: BaseUrl): (WebModelState) -> WebModelState =
            { prevState ->
                prevState.copy(selectedUrl = url.url)
            }

        /**
         * The index points into sessionTimeouts, the same list behind ttlDurationsList. The view
         * string and the model number therefore describe the same choice, for example index 2
         * gives sessionTimeouts[2] in both.
         */
        private fun deeplinkTtlView(selectedIndex: Int): (DebugMenuViewState) -> DebugMenuViewState =
            { prevState ->
                prevState.copy(deeplinkTtl = PasscodeTimeouts.sessionTimeouts[selectedIndex].toString())
            }

        private fun deeplinkTtlModel(selectedIndex: Int): (WebModelState) -> WebModelState =
            { prevState ->
                prevState.copy(deeplinkTtl = PasscodeTimeouts.sessionTimeouts[selectedIndex])
            }

        /**
         * The index points into lockTimeouts, the source of durationsList. The view shows the same
         * seconds value as text.
         */
        private fun passcodeDurationModel(selectedIndex: Int): (WebModelState) -> WebModelState =
            { prevState -> prevState.copy(passcodeTimeSeconds = PasscodeTimeouts.lockTimeouts[selectedIndex]) }

        private fun passcodeDurationView(selectedIndex: Int): (DebugMenuViewState) -> DebugMenuViewState = { prevState ->
            val seconds = PasscodeTimeouts.lockTimeouts[selectedIndex]
            prevState.copy(passcodeTimeSeconds = "$seconds")
        }
    }

    override suspend fun reduce(
        action: Action,
        model: WebModelState,
        view: DebugMenuViewState,
    ) {
        // Only the model argument is read here, because saving and opening depend on raw values
        // and not on display strings.
        when(action) {
            is Action.SelectUrl -> selectUrl(action.selectedIndex)
            is Action.SelectDeeplinkTtlDuration -> selectDeeplinkTtl(action.selectedIndex)
            Action.SaveClicked -> saveChanges(model)
            Action.OpenMenu -> onOpenMenu(model)
            is Action.SelectPasscodeDuration -> selectPasscodeDuration(action.selectedIndex)
            Action.NavigateToPaymentAcceptedAnimation -> {
                ComponentEvents.event(this) {
                    paymentCloseEvent
                }
                debugMenuRouter.navigateToPaymentAcceptedAnimation()
            }
            Action.NavigateToEvraVik -> {
                ComponentEvents.event(this) {
                    uiKitCloseEvent
                }
                debugMenuRouter.navigateToEvraVik()
            }
        }
    }

    // isEnabled is fixed from BuildFlavorMatcher when the initial model is built, so when debug
    // features are off, OpenMenu emits nothing.
    private fun onOpenMenu(webModelState: WebModelState) {
        if (webModelState.isEnabled) {
            ComponentEvents.event(this) {
                openMenuEvent
            }
        }
    }

    // The model and the view are updated from the same index so that they always agree.
    private fun selectPasscodeDuration(selectedIndex: Int) {
        setModel(passcodeDurationModel(selectedIndex))
        setView(passcodeDurationView(selectedIndex))
    }

    private fun selectDeeplinkTtl(selectedIndex: Int) {
        setModel(deeplinkTtlModel(selectedIndex))
        setView(deeplinkTtlView(selectedIndex))
    }

    // Index i is the label at position i of urlList, since both come from BaseUrl.entries in
    // order.
    private fun selectUrl(selectedIndex: Int) {
        val selectedUrl = BaseUrl.entries[selectedIndex]
        setModel(urlModel(selectedUrl))
        setView(urlView(selectedUrl))
    }

    // The passcode duration is written only when it differs from the manager's current value. The
    // deeplink TTL is written on every save. The selected URL is compared with the constructor's
    // baseUrl, not with the stored value. If the user picks the entry whose url equals baseUrl,
    // the menu just closes with no restart.
    private suspend fun saveChanges(webModelState: WebModelState) {
        if (passcodeStorage.passcodeValidInBackgroundSeconds != webModelState.passcodeTimeSeconds) {
            passcodeStorage.setPasscodeValidDurationInSeconds(webModelState.passcodeTimeSeconds)
        }
        updateDeeplinkTTLUseCase(webModelState.deeplinkTtl)
        if (baseUrl != webModelState.selectedUrl) {
            // A new base URL takes effect only after logging out and restarting the app
            updateBaseUrlUseCase(webModelState.selectedUrl)
            // Logout runs after the new URL is stored and before the restart, so the app comes
            // back up logged out and using the new URL.
            logoutInteractor()
            restartAppUseCase()
        } else {
            ComponentEvents.event(this) {
                closeMenuEvent
            }
        }
    }
}
