/*
 * Backs the language settings screen. Its state comes from observing the language catalog with the
 * app config. mapState turns that state into list items that flag the selected language and
 * whether a second name should appear. Selecting a language applies the app locale, saves the
 * code, logs an analytics event, and closes the screen, in that order.
 */
package com.pelmemex.feature.language.impl.presentation.viewmodel

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.AppConfig
import unnamed.CloseLanguageSettings
import unnamed.LanguageCatalog
import unnamed.LanguageChangeEvent
import unnamed.LanguageIcons
import unnamed.LanguageItem
import unnamed.LanguageRepositoryImpl
import unnamed.LanguageSettingsAction
import unnamed.LanguageSettingsState
import unnamed.LanguageSettingsUiState
import unnamed.LanguageSource
import unnamed.LanguageStorage
import unnamed.Nav
import unnamed.SelectLanguage
import unnamed.UiMapper
import unnamed.ViewModelContext

internal class LanguageSettingsViewModel(
    private val languageSource: LanguageSource,
    private val languageStorage: LanguageStorage,
    private val navigator: Nav,
    private val analytics: AnalyticsTracker,
    private val uiMapper: UiMapper,
    languageCatalog: LanguageCatalog,
    appConfig: AppConfig,
    context: ViewModelContext,
) : FxViewModel<LanguageSettingsUiState, LanguageSettingsState, LanguageSettingsAction>(
    context,
    { languageCatalog.observe(appConfig) },
) {
    override fun mapState(state: LanguageSettingsState): LanguageSettingsUiState {
        // Each item is marked selected when its code matches selectedCode. The last flag is true
        // only when the native and localized names differ, for example "Deutsch" against "German".
        val items = state.languages.map { language ->
            LanguageItem(
                language.code,
                language.localizedName,
                language.nativeName,
                LanguageIcons.iconOf(language),
                language.code == state.selectedCode,
                language.nativeName != language.localizedName,
            )
        }
        return LanguageSettingsUiState(items)
    }

    override suspend fun handleEvent(event: LanguageSettingsAction) {
        when (event) {
            CloseLanguageSettings -> navigator.router.exit()
            is SelectLanguage -> selectLanguage(event.code)
        }
    }

    suspend fun selectLanguage(code: String) {
        // A code that is not in the current list makes this return silently, with no locale
        // change, no saving, and no navigation.
        val language = stateFlow.value.languages.firstOrNull { it.code == code } ?: return
        val localeApplier = (languageSource.repository as LanguageRepositoryImpl).localeApplier
        val languageCode = language.code
        // The locale is applied on the applier's dispatcher. If this step throws, the code is not
        // saved and the screen stays open.
        withContext(localeApplier.dispatcher) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
        }
        // The code is saved only after the locale has been applied.
        languageStorage.save(language.code)
        analytics.log(LanguageChangeEvent(language.code))
        navigator.router.exit()
    }
}
