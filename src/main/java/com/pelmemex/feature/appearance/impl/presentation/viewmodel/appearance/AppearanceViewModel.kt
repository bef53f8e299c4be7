/*
 * Loads the appearance settings (dark mode, locale list, app links, sounds) into a view state and
 * handles the screen's actions. loadState reads every value from its source, keeps only the sounds
 * flag in AppearanceState, and hands all values to AppearanceViewStateReducer. It runs when the
 * screen opens, and again each time billing data emits or the read preferences value changes. The
 * dark mode and sounds toggles flip the value shown in the current view state, save it, and log
 * analytics events. Click actions navigate through the screen router, and some log an event first.
 */
package com.pelmemex.feature.appearance.impl.presentation.viewmodel.appearance

import unnamed.StateComponent as SingleComponent
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.AnalyticsTelemetry
import unnamed.AnalyticsTracker
import unnamed.AppLinksChecker
import unnamed.AppearanceAction
import unnamed.AppearanceBackClicked
import unnamed.AppearanceColorAdjustClicked
import unnamed.AppearanceDarkModeToggled
import unnamed.AppearanceLanguageClicked
import unnamed.AppearanceScreenOpened
import unnamed.AppearanceSoundsClicked
import unnamed.AppearanceSoundsToggled
import unnamed.AppearanceState
import unnamed.AppearanceThemeClicked
import unnamed.AppearanceViewState
import unnamed.AppearanceViewStateReducer
import unnamed.BillingDataSource
import com.pelmemex.direct.ui.main.settings.appearance.coloradjust.ColorAdjustFragment
import unnamed.ColorAdjustOpenedEvent
import unnamed.DarkModeChangedEvent
import unnamed.DarkThemeProvider
import unnamed.DepositNavigator
import unnamed.DispatcherProvider
import unnamed.EmailApi
import com.pelmemex.direct.ui.main.settings.appearance.language.LanguageSettingsFragment
import unnamed.LanguageSource
import unnamed.SettingsLoader
import unnamed.SoundSettings
import com.pelmemex.direct.ui.main.settings.appearance.sounds.SoundsFragment as SoundSettingsFragment
import unnamed.SoundsChangedEvent
import unnamed.SoundsOpenedEvent
import unnamed.StringResolver
import unnamed.ThemeChangedMessage
import com.pelmemex.direct.ui.main.settings.appearance.theme.ThemeSettingsFragment
import unnamed.awaitList
import unnamed.componentScope

class AppearanceViewModel(
    val router: DepositNavigator,
    val themeStore: StringResolver,
    val themeProvider: DarkThemeProvider,
    val analytics: AppLinksChecker,
    val eventChannel: AnalyticsTracker,
    val soundSettings: SoundSettings,
    val languageSource: LanguageSource,
    val settingsLoader: SettingsLoader,
    val dispatcherProvider: DispatcherProvider,
    billingDataSource: BillingDataSource,
    analyticsTelemetry: AnalyticsTelemetry,
    val colorSettings: EmailApi
) : SingleComponent<AppearanceState, AppearanceViewState, AppearanceAction>(
    { AppearanceState() },
    { AppearanceViewState() }
) {

    // Both subscriptions run in componentScope, so they end with the component. Each emission
    // reloads the whole state instead of changing one field.
    init {
        billingDataSource.observeBillingData()
            .onEach { loadState() }
            .launchIn(componentScope)

        // Emissions are mapped through read and passed through distinctUntilChanged, so a store
        // write that leaves the read value the same does not start a reload.
        val preferencesSource = analyticsTelemetry.repository.localSource.preferencesSource
        preferencesSource.dataStore.data
            .map { preferencesSource.read(it) }
            .distinctUntilChanged()
            .onEach { loadState() }
            .launchIn(componentScope)
    }

    // The five reads run one after another, each of them suspending. The view state is then
    // rebuilt entirely from the reducer, which also receives this component.
    private suspend fun loadState() {
        val darkModeEnabled = themeProvider.source.getIsDarkTheme()
        val darkModeConfig = dispatcherProvider.getDarkModeConfig()
        val appLocaleList = languageSource.getLanguageList().awaitList()
        val deeplinksOpened = analytics.getIsAppLinksEnabled()
        val soundOn = settingsLoader.getSoundsEnabled()

        // The lambda ignores the previous state and replaces it with one that holds only the
        // sounds flag.
        stateFlow.update { AppearanceState(soundOn) }

        updateViewState(
            AppearanceViewStateReducer(
                darkModeConfig,
                this,
                darkModeEnabled,
                deeplinksOpened,
                appLocaleList,
                soundOn
            )
        )
    }

    // The new value comes from the view state, not from the stored preference: if the view shows
    // enabled = true, newMode becomes false. The view flow is updated before the preference is
    // written, so the switch flips at once, and ThemeChangedMessage is posted last.
    private suspend fun toggleDarkMode() {
        val newMode = !currentView.darkMode.enabled
        viewStateFlow.update { it.copy(darkMode = it.darkMode.copy(enabled = newMode)) }
        colorSettings.repository.localSource.preferences.setEnabled(newMode)
        eventChannel.importantEvent(DarkModeChangedEvent(newMode))
        eventChannel.post(ThemeChangedMessage(newMode))
    }

    // Here the order differs from toggleDarkMode: the view state changes only after the preference
    // is written and the event is logged.
    private suspend fun toggleSounds() {
        val newMode = !currentView.sounds.enabled
        soundSettings.repository.localSource.preferences.setEnabled(newMode)
        eventChannel.importantEvent(SoundsChangedEvent(newMode))
        updateViewState { it.copy(sounds = it.sounds.copy(enabled = newMode)) }
    }

    override suspend fun handleAction(
        action: AppearanceAction,
        state: AppearanceState,
        viewState: AppearanceViewState
    ) {
        when (action) {
            // Opening the screen reloads everything, in addition to the reloads driven by the
            // flows started in init.
            AppearanceScreenOpened -> loadState()
            AppearanceBackClicked -> router.screenRouter.exit()
            AppearanceLanguageClicked -> router.screenRouter.navigateTo(
                FragmentScreen(key = "SettingsLanguage") { LanguageSettingsFragment() }
            )

            AppearanceThemeClicked -> router.screenRouter.navigateTo(
                FragmentScreen(key = "ThemeSettings") { ThemeSettingsFragment() }
            )

            AppearanceSoundsToggled -> toggleSounds()
            // The analytics event is logged before navigation, so it is recorded even if the
            // screen is never shown.
            AppearanceColorAdjustClicked -> {
                eventChannel.importantEvent(ColorAdjustOpenedEvent)
                router.screenRouter.navigateTo(
                    FragmentScreen(key = "ColorAdjust") { ColorAdjustFragment.newInstance(false) }
                )
            }

            AppearanceDarkModeToggled -> toggleDarkMode()
            // This follows the same pattern as the color adjust action: log the event, then push
            // the sounds fragment created with newInstance(false).
            AppearanceSoundsClicked -> {
                eventChannel.importantEvent(SoundsOpenedEvent)
                router.screenRouter.navigateTo(
                    FragmentScreen(key = "Sounds") { SoundSettingsFragment.newInstance(false) }
                )
            }
        }
    }
}
