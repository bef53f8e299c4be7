/*
 * This view model drives a debug settings menu, holding a model of raw values and a view of
 * display strings that both start from persisted settings. Each select action updates the model
 * and the view from the same option list at the chosen index, so the two stay in step. Saving
 * writes the passcode duration and the deeplink TTL. It then either closes the menu or, if a
 * different backend URL was chosen, stores that URL, logs out and restarts the app. Navigation
 * actions emit a close event before calling the router.
 */
package com.pelmemex.feature.debugmenu.presentation.debugmenu

import debugmenudomain.GetDeeplinkTtlUseCase
import debugmenudomain.RestartAppUseCase
import debugmenudomain.UpdateBaseUrlUseCase
import debugmenudomain.UpdateDeeplinkTtlUseCase
import debugmenustate.DebugMenuModel
import debugmenustate.DebugMenuOptions
import debugmenustate.DebugMenuView
import debugfeatures.CheckIsDebugFeaturesEnabledUseCase
import androidx.lifecycle.SavedStateHandle
import com.pelmemex.feature.debugmenu.domain.model.BaseUrl
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.auth.domain.managers.PasscodeManager
import dagger.hilt.android.lifecycle.HiltViewModel
import logout.LogoutInteractor
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

/**
 * The injected baseUrl is the URL active when the view model was built. saveSettings compares
 * against it to decide whether a restart is needed.
 */
@HiltViewModel
class DebugMenuViewModel @Inject constructor(
    private val updateBaseUrlUseCase: UpdateBaseUrlUseCase,
    private val updateDeeplinkTTLUseCase: UpdateDeeplinkTtlUseCase,
    private val logoutInteractor: LogoutInteractor,
    private val restartAppUseCase: RestartAppUseCase,
    private val passcodeStorage: PasscodeManager,
    private val debugMenuRouter: DebugMenuRouter,
    checkIsDebugFeaturesEnabled: CheckIsDebugFeaturesEnabledUseCase,
    @param:com.pelmemex.core.common.di.qualifiers.BaseUrl private val baseUrl: String,
    private val getDeeplinkTTLUseCase: GetDeeplinkTtlUseCase,
    savedStateHandle: SavedStateHandle,
) : SingleComponent<DebugMenuModel, DebugMenuView, DebugMenu.Action>(
    savedStateHandle = savedStateHandle,
    defaultModel = { createInitialModel(checkIsDebugFeaturesEnabled, baseUrl, getDeeplinkTTLUseCase, passcodeStorage, it) },
    defaultView = { createInitialView(baseUrl, checkIsDebugFeaturesEnabled, getDeeplinkTTLUseCase, passcodeStorage, it) },
) {
    // The model passed in is the current state, and the handlers read it for the enabled flag and
    // for the values to save.
    override suspend fun reduce(action: DebugMenu.Action, model: DebugMenuModel, view: DebugMenuView) {
        when (action) {
            // The menu opens only when debug features were enabled at construction. Otherwise this
            // action does nothing.
            DebugMenu.Action.OpenMenu -> openMenuIfEnabled(model)
            is DebugMenu.Action.SelectPasscodeDuration -> selectPasscodeDuration(action.selectedIndex)
            is DebugMenu.Action.SelectUrl -> selectUrl(action.selectedIndex)
            is DebugMenu.Action.SelectDeeplinkTtlDuration -> selectDeeplinkTtlDuration(action.selectedIndex)
            // Saving acts on the model's pending choices, so selections made without saving change
            // nothing that is persisted.
            DebugMenu.Action.SaveClicked -> saveSettings(model)
            DebugMenu.Action.NavigateToEvraVik -> {
                // The close event is emitted before navigating, so the menu is dismissed and does
                // not stay over the new screen.
                event { closeMenuBeforeEvraVik() }
                debugMenuRouter.navigateToEvraVik()
            }
            DebugMenu.Action.NavigateToPaymentAcceptedAnimation -> {
                event { closeMenuBeforePaymentAnimation() }
                debugMenuRouter.navigateToPaymentAcceptedAnimation()
            }
        }
    }

    // These are pure builders for the state and events. They take the values they need as
    // arguments, so they can run inside the constructor's default lambdas before any instance
    // fields exist.
    private companion object {
        private fun createInitialModel(
            checkIsDebugFeaturesEnabledUseCase: CheckIsDebugFeaturesEnabledUseCase,
            baseUrl: String,
            getDeeplinkTtlUseCase: GetDeeplinkTtlUseCase,
            passcodeManager: PasscodeManager,
            handle: SavedStateHandle,
        ): DebugMenuModel {
            // The model keeps raw values: the URL string and durations as numbers, which
            // saveSettings writes back unchanged.
            return DebugMenuModel(
                isEnabled = checkIsDebugFeaturesEnabledUseCase(),
                selectedUrl = baseUrl,
                deeplinkTtl = getDeeplinkTtlUseCase(),
                passcodeTimeSeconds = passcodeManager.getPasscodeValidInBackgroundSeconds(),
            )
        }

        private fun createInitialView(
            baseUrl: String,
            checkIsDebugFeaturesEnabledUseCase: CheckIsDebugFeaturesEnabledUseCase,
            getDeeplinkTtlUseCase: GetDeeplinkTtlUseCase,
            passcodeManager: PasscodeManager,
            handle: SavedStateHandle,
        ): DebugMenuView {
            // Falls back to the raw URL when it is not one of the known entries
            val baseUrlLabel = BaseUrl.entries.firstOrNull { it.url == baseUrl }?.label ?: baseUrl
            // The view mirrors the model as display text, and its option lists are built in the
            // same order as the sources that the select actions index into.
            return DebugMenuView(
                isEnabled = checkIsDebugFeaturesEnabledUseCase(),
                urlOptions = BaseUrl.entries.map { it.label }.toImmutableList(),
                selectedUrlLabel = baseUrlLabel,
                deeplinkTtlText = getDeeplinkTtlUseCase().toString(),
                passcodeDurationOptions = DebugMenuOptions.passcodeDurations.map { it.toString() }.toImmutableList(),
                deeplinkTtlDurationOptions = DebugMenuOptions.deeplinkTtlDurations.map { it.toString() }.toImmutableList(),
                passcodeDurationText = passcodeManager.getPasscodeValidInBackgroundSeconds().toString(),
            )
        }

        /**
         * The same index picks the entry for the model and for the view. For example, if the entry
         * at that index were 60, the model would get 60L and the view would get "60".
         */
        private fun passcodeDurationModel(index: Int, model: DebugMenuModel): DebugMenuModel {
            return model.copy(passcodeTimeSeconds = DebugMenuOptions.passcodeDurations[index].toLong())
        }

        private fun passcodeDurationView(index: Int, view: DebugMenuView): DebugMenuView {
            return view.copy(passcodeDurationText = DebugMenuOptions.passcodeDurations[index].toString())
        }

        private fun deeplinkTtlModel(index: Int, model: DebugMenuModel): DebugMenuModel {
            return model.copy(deeplinkTtl = DebugMenuOptions.deeplinkTtlDurations[index].toLong())
        }

        private fun deeplinkTtlView(index: Int, view: DebugMenuView): DebugMenuView {
            return view.copy(deeplinkTtlText = DebugMenuOptions.deeplinkTtlDurations[index].toString())
        }

        /**
         * The model stores the raw URL that saveSettings compares and persists, while the view
         * shows its label.
         */
        private fun urlModel(url: BaseUrl, model: DebugMenuModel): DebugMenuModel {
            return model.copy(selectedUrl = url.url)
        }

        private fun urlView(url: BaseUrl, view: DebugMenuView): DebugMenuView {
            return view.copy(selectedUrlLabel = url.label)
        }

        private fun openMenuEvent(): Component.Event {
            return DebugMenu.Event.OpenMenu
        }

        /**
         * These functions all return CloseMenu. Their names only mark which path emits it.
         */
        private fun closeMenuWhenUrlUnchanged(): Component.Event {
            return DebugMenu.Event.CloseMenu
        }

        private fun closeMenuBeforeEvraVik(): Component.Event {
            return DebugMenu.Event.CloseMenu
        }

        private fun closeMenuBeforePaymentAnimation(): Component.Event {
            return DebugMenu.Event.CloseMenu
        }
    }

    // The flag comes from the model built at construction and is not checked again here.
    private fun openMenuIfEnabled(modelState: DebugMenuModel) {
        if (modelState.isEnabled) {
            event { openMenuEvent() }
        }
    }

    // The model and the view are updated separately but from the same index, so the shown text
    // matches the value that will be saved.
    private fun selectPasscodeDuration(selectedIndex: Int) {
        setModel { model -> passcodeDurationModel(selectedIndex, model) }
        setView { view -> passcodeDurationView(selectedIndex, view) }
    }

    private fun selectDeeplinkTtlDuration(selectedIndex: Int) {
        setModel { model -> deeplinkTtlModel(selectedIndex, model) }
        setView { view -> deeplinkTtlView(selectedIndex, view) }
    }

    // selectedIndex must be a valid position in BaseUrl.entries, which is the same order as
    // urlOptions in the view.
    private fun selectUrl(selectedIndex: Int) {
        val url = BaseUrl.entries[selectedIndex]
        setModel { model -> urlModel(url, model) }
        setView { view -> urlView(url, view) }
    }

    // The model's values take effect only here, so cancelling the menu without saving leaves the
    // stored settings untouched.
    private suspend fun saveSettings(modelState: DebugMenuModel) {
        val currentPasscodeDuration = passcodeStorage.getPasscodeValidInBackgroundSeconds()
        // Reading the stored duration first avoids a write when the value has not changed.
        if (currentPasscodeDuration != modelState.passcodeTimeSeconds) {
            passcodeStorage.setPasscodeValidDurationInSeconds(modelState.passcodeTimeSeconds)
        }
        // The deeplink TTL is written on every save, even when it matches the stored value.
        updateDeeplinkTTLUseCase(modelState.deeplinkTtl)
        // Picking another URL and then the original one again counts as unchanged, so the menu
        // just closes.
        if (baseUrl == modelState.selectedUrl) {
            event { closeMenuWhenUrlUnchanged() }
        } else {
            // Switching the backend requires a fresh session and an app restart
            updateBaseUrlUseCase(modelState.selectedUrl)
            // The new URL is stored before the logout and the restart run, so it is already in
            // place for both.
            logoutInteractor()
            restartAppUseCase()
        }
    }
}
