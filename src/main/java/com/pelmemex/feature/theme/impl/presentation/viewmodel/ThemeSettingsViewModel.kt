/*
 * Drives the theme settings screen by mapping state to a list of theme options and dispatching
 * selection and close events. FxViewModel calls reduce and handleEvent, which forward to extension
 * functions whose receivers give direct access to the state and event fields.
 */
package com.pelmemex.feature.theme.impl.presentation.viewmodel

import com.soltator.viewmodel.FxViewModel

import unnamed.AmountHolder
import unnamed.AnalyticsTracker4
import unnamed.AvailableThemes
import unnamed.CoroutineLauncher
import unnamed.DepositNavigator
import unnamed.IoDispatcher
import unnamed.StateSetup
import unnamed.Theme
import unnamed.ThemeChangedEffect
import unnamed.ThemeOption
import unnamed.ThemeResources
import unnamed.ThemeSettingsEvent
import unnamed.ThemeSettingsScreen
import unnamed.ThemeSettingsState
import unnamed.ThemeStorage
import app.viewmodel2.ViewModelScope
import unnamed.ViewModelSetup

/**
 * ViewModel for theme settings.
 * - Selecting a theme persists it, sends a change effect and then updates the selected theme state
 */
internal class ThemeSettingsViewModel(
    private val themeRepository: AmountHolder,
    private val navigator: DepositNavigator,
    private val effectSender: AnalyticsTracker4,
    private val resources: ThemeResources,
    private val ioDispatcher: IoDispatcher,
    stateSetup: StateSetup,
    scope: ViewModelScope,
) : FxViewModel<ThemeSettingsScreen, ThemeSettingsState, ThemeSettingsEvent>(
    scope,
    ViewModelSetup(stateSetup)
) {

    override fun reduce(state: ThemeSettingsState) = state.reduce()

    @JvmName("reduceTheme")
    fun ThemeSettingsState.reduce(): ThemeSettingsScreen = ThemeSettingsScreen(
        themes = AvailableThemes.all.map { theme ->
            ThemeOption(
                theme = theme,
                isSelected = theme == selectedTheme
            )
        }
    )

    override suspend fun handleEvent(event: ThemeSettingsEvent) = event.handle()

    suspend fun ThemeSettingsEvent.handle() {
        // Close only exits through the router and leaves the state alone.
        when (this) {
            is ThemeSettingsEvent.ThemeSelected -> setTheme(theme)
            ThemeSettingsEvent.Close -> navigator.router.exit()
        }
    }

    private suspend fun setTheme(theme: Theme) {
        // Persist the selected colour scheme
        (themeRepository.storage as ThemeStorage).holder.settings.putString("colour-scheme", theme.toString())
        CoroutineLauncher.withContext(ioDispatcher) { theme }
        effectSender.sendEffect(ThemeChangedEffect(theme))
        // Retries the compare-and-set until selectedTheme lands on an unchanged snapshot, so
        // concurrent state changes are kept.
        while (true) {
            val value = mutableState.value
            if (mutableState.compareAndSet(value, value.copy(selectedTheme = theme))) break
        }
    }
}
