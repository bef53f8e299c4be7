/*
 * Drives the appearance settings screen. Actions from the view go through reduce to either router
 * calls or view updates, while a collector started at construction mirrors the stored haptic
 * setting into the view. The view changes only through setView, and companion helpers build each
 * new copy from the receiver view. Toggling haptics stores the new value first, then updates the
 * view and logs an analytics event.
 */
package com.pelmemex.feature.appearance.viewmodel

import analytics.events2.paramsOf
import analytics.events2.sendEvent
import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.domain.AppStore
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.appearance.viewmodel.AppearanceComponentData.Action
import com.pelmemex.feature.appearance.viewmodel.model.ColorMode
import dagger.hilt.android.lifecycle.HiltViewModel
import events.HapticModeEvent
import icons.HapticIcons
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import locale.LanguageLocales
import state.AppearanceModel
import usecase.IsHapticEnabledUseCase
import usecase.SetAppHapticEnabledUseCase

@HiltViewModel
internal class AppearanceViewModel @Inject constructor(
    private val appStore: AppStore,
    private val router: AppearanceRouter,
    private val isHapticEnabledUseCase: IsHapticEnabledUseCase,
    private val setAppHapticEnabledUseCase: SetAppHapticEnabledUseCase,
    savedStateHandle: SavedStateHandle,
) : SingleComponent<AppearanceModel, AppearanceView, Action>(
    savedStateHandle,
    ::createInitialModel,
    ::createInitialView
) {

    /**
     * Collection starts once per view model and runs in scope, so each later value of the haptic
     * flow reaches the view.
     */
    init {
        scope.launch {
            isHapticEnabledUseCase()
                .collect(HapticEnabledCollector(this@AppearanceViewModel))
        }
    }

    override suspend fun reduce(
        action: Action,
        model: AppearanceModel,
        view: AppearanceView
    ) {
        // Covers every subtype of the sealed Action type, so a new action must be handled here
        // before the code compiles.
        when (action) {
            Action.InitAction -> refreshView()
            Action.ExitAction -> onExit()
            Action.OnLanguageClickAction -> onLanguageClick()
            Action.OnColorModeClickAction -> onColorModeClick()
            Action.OnHapticModeClickAction -> toggleHapticMode()
        }
    }

    private fun refreshView() {
        // Inside the setView lambda, this is the view, so the view model is captured first to
        // reach appStore.
        val m = this
        setView { buildRefreshedView(m, this) }
    }

    private fun onColorModeClick() {
        router.navigateToColorModeSettings()
    }

    private fun onExit() {
        router.exit()
    }

    /**
     * Flips what the view currently shows, and value must hold a Boolean or the cast throws.
     * Example: shown true gives newValue false, which is stored, then the view shows the disabled
     * icon and the event carries Haptic Disabled.
     */
    private suspend fun toggleHapticMode() {
        val newValue = !(currentView.isAppHapticEnabled.value as Boolean)
        // If storing throws, setView is never reached and the view keeps its old value.
        setAppHapticEnabledUseCase(newValue)
        setView { withHapticEnabled(newValue, this) }
    }

    private fun onLanguageClick() {
        router.navigateToLanguageSettings()
    }

    /**
     * Copies each flow value into the view's haptic value and icon; unlike withHapticEnabled it
     * sends no event, so only toggles made through the action are logged.
     */
    private class HapticEnabledCollector(
        private val viewModel: AppearanceViewModel
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            viewModel.setView { updateHapticEnabled(value, this) }
        }

        companion object {
            private fun updateHapticEnabled(enabled: Boolean, view: AppearanceView) =
                view.copy(
                    isAppHapticEnabled = view.isAppHapticEnabled.copy(
                        value = enabled,
                        icon = if (enabled) HapticIcons.ENABLED else HapticIcons.DISABLED,
                    )
                )
        }
    }

    companion object {
        private fun createInitialModel(handle: SavedStateHandle) = AppearanceModel

        private fun createInitialView(handle: SavedStateHandle) = AppearanceView()

        /**
         * Refreshes only the language and color mode rows: the stored colour-scheme string goes
         * through ColorMode.from, and the language comes from LanguageLocales.
         */
        private fun buildRefreshedView(model: AppearanceViewModel, view: AppearanceView): AppearanceView {
            val colorMode = ColorMode.from(model.appStore.getString("colour-scheme"))
            val language = LanguageLocales.getLocaleFromListedLanguages()
            return view.copy(
                selectedLanguage = view.selectedLanguage.copy(
                    value = language.nativeName,
                    icon = language.flag,
                ),
                selectedColorMode = view.selectedColorMode.copy(
                    value = colorMode.toString(),
                    icon = colorMode.icon
                )
            )
        }

        private fun withHapticEnabled(
            enabled: Boolean,
            view: AppearanceView
        ): AppearanceView {
            sendEvent(
                HapticModeEvent(),
                paramsOf("Haptic" to if (enabled) "Enabled" else "Disabled")
            )
            return view.copy(
                isAppHapticEnabled = view.isAppHapticEnabled.copy(
                    value = enabled,
                    icon = if (enabled) HapticIcons.ENABLED else HapticIcons.DISABLED,
                )
            )
        }
    }


}
