/*
 * Runs a splash screen whose state moves from Loading to either Ready or Hidden. On creation, if
 * the state is still Loading, it marks the shared loading holder busy and starts two coroutines: a
 * loader that puts the loaded result into state, and a watchdog that hides the splash if the
 * status is still Loading after fifteen seconds. The loader passes a readiness flow, a session
 * check and a support check in that order, and a false answer, exception or timeout hides the
 * splash instead. reduce maps state to drawable names and optional gray-logo text, and both click
 * events navigate and then hide.
 */
package com.pelmemex.feature.splash.impl.presentation.viewmodel

import com.soltator.viewmodel.FxViewModel
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AnalyticsLogger
import unnamed.AsyncPredicate
import unnamed.ColorTokens
import unnamed.DefaultLoadingStateHolder
import unnamed.ErrorStrings
import unnamed.EventDispatcher
import unnamed.LoadingStateHolder
import unnamed.NavigateToLoginEvent
import unnamed.NavigateToMainEvent
import unnamed.PreferenceStore
import unnamed.SettingsStore
import unnamed.SplashContent
import unnamed.SplashEvent
import unnamed.SplashLogoData
import unnamed.SplashResourceNames
import unnamed.SplashResult
import unnamed.SplashState
import unnamed.SplashStatus
import unnamed.TextSource
import unnamed.ViewModelConfig

internal class SplashViewModel(
    private val settings: SettingsStore,
    private val promoText: TextSource,
    private val titleText: TextSource,
    private val hasSession: AsyncPredicate,
    private val isAppSupported: AsyncPredicate,
    private val eventDispatcher: EventDispatcher,
    private val loadingState: LoadingStateHolder,
    private val analytics: AnalyticsLogger,
    preferenceStore: PreferenceStore,
    isDebugBuild: Boolean,
    isRestored: Boolean,
    viewModelScope: CoroutineScope
) : FxViewModel<SplashContent, SplashState, SplashEvent>(
    viewModelScope, ViewModelConfig(
        preferenceStore,
        isDebugBuild
    )
) {
    /**
     * Lazy, so readyFlow is built only when loadSplashResult first reads it, and the same flow is
     * reused after that.
     */
    private val startupGate: Lazy<Flow<Boolean>> = lazy { settings.readyFlow(viewModelScope) }
    init {
        // A state that is already past Loading starts no coroutines and only clears the loading
        // flag.
        if (stateFlow.value.status !is SplashStatus.Loading) {
            (loadingState as DefaultLoadingStateHolder).isLoading.value = false
        } else {
            if (isRestored) {
                // Both isRestored branches do the same work: they save the flag, mark loading, and
                // launch the loader and the watchdog.
                preferenceStore.save(true, "was_initialized")
                (loadingState as DefaultLoadingStateHolder).isLoading.value = true
                viewModelScope.launch { loadSplashState() }
                // The watchdog runs alongside the loader, so its 15 s limit counts from the same
                // moment as the loader's 10 s limit.
                viewModelScope.launch { hideAfterTimeout() }
            } else {
                preferenceStore.save(true, "was_initialized")
                (loadingState as DefaultLoadingStateHolder).isLoading.value = true
                viewModelScope.launch { loadSplashState() }
                viewModelScope.launch { hideAfterTimeout() }
            }
        }
    }
    override fun reduce(state: SplashState): SplashContent {
        val isDark = state.isDark
        val useGrayLogo = state.useGrayLogo
        val theme = state.theme
        return when (state.status) {
            is SplashStatus.Loading -> SplashContent.Loading
            is SplashStatus.Hidden -> SplashContent.Hidden
            is SplashStatus.Ready -> {
                // Example: with theme "gold", dark mode and a gray logo, the names come from
                // resourceName("gold", "dark", "bg") and resourceName("gold", "dark", "grlogo").
                val suffix = if (isDark) "dark" else "light"
                val background = SplashResourceNames.resourceName(theme,suffix,
                    "bg")
                val logoKey = SplashResourceNames.resourceName(theme,suffix,if (useGrayLogo) "grlogo" else "logo")
                SplashContent.Ready(
                    backgroundDrawableName = background,
                    logoDrawableName = logoKey,
                    grayLogoData = if (useGrayLogo) {
                        // A null text picks the default label and gives an empty textLines;
                        // otherwise textLines holds one entry with the spaces replaced.
                        val title = state.text
                        SplashLogoData(
                            text = if (title == null) {
                                ErrorStrings.defaultText.value
                            } else {
                                ErrorStrings.textLabel.value
                            },
                            textLines = title?.let {
                                val NON_BREAKING_SPACE = 0xA0.toChar()
                                // Non-breaking spaces keep the text from wrapping between words.
                                listOf(
                                    it.replace(
                                        ' ',
                                        NON_BREAKING_SPACE
                                    )
                                )
                            } ?: emptyList(),
                            textColor = when {
                                // Light mode always uses the default color, while dark mode picks
                                // a color by theme and falls back to the default for any other
                                // theme.
                                suffix != "dark" -> ColorTokens.defaultColor
                                theme == "platinum" -> SplashResourceNames.platinumColor
                                theme == "gold" -> SplashResourceNames.goldColor
                                theme == "silver" -> SplashResourceNames.silverColor
                                else -> ColorTokens.defaultColor
                            }
                        )
                    } else {
                        null
                    }
                )
            }
        }
    }
    override suspend fun handleEvent(event: SplashEvent) {
        // The current theme is read once and passed to whichever navigation event is sent.
        val currentDrawableName = stateFlow.value.theme
        when (event) {
            is SplashEvent.ContinueClickEvent -> {
                eventDispatcher.target.dispatch(
                    NavigateToMainEvent(currentDrawableName))
                finishSplash()
            }
            is SplashEvent.RetryEvent ->{
                eventDispatcher.target.dispatch(
                    NavigateToLoginEvent(currentDrawableName)
                )
                finishSplash()
            }
        }
    }
    private suspend fun loadSplashState() {
        // CancellationException is rethrown so a cancelled scope stops this coroutine rather than
        // counting as a failed load. Any other exception, a timeout after 10 s or a null result
        // falls through to finishSplash and returns without setting Ready.
        val loadedResult = try {
            withTimeoutOrNull(SPLASH_TIMEOUT) {
                loadSplashResult()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        } ?: run {
            finishSplash()
            return
        }
        stateFlow.update {
            it.copy(
                status = SplashStatus.Ready,
                theme = loadedResult.title,
                useGrayLogo = loadedResult.isSupported,
                text = loadedResult.promo
            )
        }
        // The loading flag is cleared in a separate launch on the base class scope, only after the
        // status has become Ready.
        scope.launch { (loadingState as DefaultLoadingStateHolder).isLoading.value = false }
    }
    private suspend fun hideAfterTimeout() {
        val shownState = withTimeoutOrNull(HIDE_TIMEOUT) {
            // The watchdog waits for the first state that is not Loading; a null here means none
            // arrived within 15 s.
            stateFlow.first { it.status !is SplashStatus.Loading }
        }
        if (shownState == null) {
            finishSplash()
        }
    }
    /**
     * This is reached from both events, a failed load and the watchdog, so it can run more than
     * once, and each call leaves the same result: not loading, status Hidden.
     */
    private fun finishSplash() {
        (loadingState as DefaultLoadingStateHolder).isLoading.value = false
        stateFlow.update { it.copy(status = SplashStatus.Hidden) }
    }
    private suspend fun loadSplashResult(): SplashResult? {
        // first() suspends until readyFlow emits. Each check runs only if the one before it
        // passed, so a missing session skips the support check and the text loads.
        val isReady = startupGate.value.first()
        if (!isReady) return null
        val hasActiveSession = hasSession.evaluate()
        if (!hasActiveSession) return null
        // Promo text is loaded only when the app is supported, so an unsupported result always
        // carries a null promo.
        val isSupported = isAppSupported.evaluate()
        return SplashResult(
            title = titleText.load(),
            isSupported = isSupported,
            promo = if (isSupported) promoText.load() else null
        )
    }
    companion object {
        const val ZERO_INDEX = 0
        /**
         * The loader's 10 s limit is shorter than the 15 s watchdog, so a timed-out load normally
         * hides the splash before the watchdog fires.
         */
        private val SPLASH_TIMEOUT = 10.seconds
        private val HIDE_TIMEOUT = 15.seconds
    }
}
