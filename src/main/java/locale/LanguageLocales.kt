package locale

import app.locale.LanguageSettings
import app.locale.LanguageSettings.Language

/** The listed language that the app now shows. */
object LanguageLocales {
    /** Matched as LanguageSettings.languageNativeName matches it: by the locale's language, English when unlisted. */
    fun getLocaleFromListedLanguages(): Language =
        Language.entries.firstOrNull { it.code == LanguageSettings.legacyLanguageCode } ?: Language.ENGLISH
}
