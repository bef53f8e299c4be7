/*
 * Hilt view model that forwards the chosen language code to the crash-reporting provider. Its
 * other dependencies are passed on to BaseViewModel.
 */
package com.pelmemex.direct.ui.main.settings.appearance.language

import app.auth5.FailureLogoutHandler
import app.client.ProfileErrorMapper
import app.screen.ScreenKeyResolver
import com.pelmemex.core.common.provider.CrashlyticsProvider
import app.locale.LanguageSettings
import com.pelmemex.direct.core.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsLanguageViewModel @Inject constructor(
    private val crashlyticsProvider: CrashlyticsProvider,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    /**
     * LanguageSettingsFragment calls this after updating LanguageSettings, and only language.code
     * is used.
     */
    fun onLanguageSelected(language: LanguageSettings.Language) {
        crashlyticsProvider.setLanguage(language.code)
    }
}
