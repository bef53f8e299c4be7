/*
 * Exposes the app's current language, taken from the AppCompat per-app locale list or, when that
 * list is empty, from the JVM default locale, and maps it onto the supported Language entries.
 * Each getter recomputes from the current locale on every read, so values change immediately after
 * setLanguageCode is called. Lookups fall back to ENGLISH whenever no entry's code matches.
 */
package app.locale

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.resources2.ResourceIdsDrawable
import java.util.Locale

object LanguageSettings {
    /**
     * Resolved only by legacyLanguageCode, so a locale whose language is "in" gives "id", while a
     * language of "id" matches no entry and gives "en".
     */
    val alternativeLanguageCode: String
        get() = findLegacyLanguage().alternativeCode

    /**
     * The first entry of the per-app locale list, or the JVM default when that list is empty and
     * index 0 yields null.
     */
    val currentLocale: Locale
        get() = AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()

    /**
     * Matched on the first two tag characters, for example "zh-Hans-CN" gives "zh", or on the
     * legacy language code; anything not in Language yields "en".
     */
    val inAppLanguageCode: String
        get() = findLanguage().code

    // First two characters of the BCP 47 tag of the current locale
    val languageCode: String
        get() = currentLocale.toLanguageTag().take(2)

    /**
     * Uses the same legacy-only match as alternativeLanguageCode, so it can differ from
     * inAppLanguageCode when only the two-character tag prefix matches an entry.
     */
    val languageNativeName: String
        get() = findLegacyLanguage().nativeName

    // Language as reported by Locale.getLanguage(), which may use legacy ISO codes
    val legacyLanguageCode: String
        get() = currentLocale.language

    /**
     * Accepts a comma-separated list of language tags; an empty string produces an empty list,
     * which AppCompat treats as following the system locale.
     */
    fun setLanguageCode(languageTag: String) {
        val locale = LocaleListCompat.forLanguageTags(languageTag)
        AppCompatDelegate.setApplicationLocales(locale)
    }

    private fun findLegacyLanguage(): Language =
        Language.entries.firstOrNull { it.code == legacyLanguageCode } ?: Language.ENGLISH

    /**
     * Either match is enough, and entries are tried in declaration order, so the first entry whose
     * code equals either value wins.
     */
    private fun findLanguage(): Language =
        Language.entries.firstOrNull { it.code == languageCode || it.code == legacyLanguageCode } ?: Language.ENGLISH

    /**
     * The code is the value matched against the locale, alternativeCode is the value reported by
     * alternativeLanguageCode, nativeName is the display label, and flag is a drawable resource
     * id.
     */
    enum class Language(val code: String, val alternativeCode: String, val nativeName: String, val flag: Int) {
        ENGLISH("en", "en", "English", ResourceIdsDrawable.flag_english),
        ARABIC("ar", "ar", "اللغة العربية", ResourceIdsDrawable.flag_arabic),
        CZECH("cs", "cz", "Czech", ResourceIdsDrawable.flag_czech),
        GERMAN("de", "de", "Deutsch", ResourceIdsDrawable.flag_german),
        SPANISH("es", "es", "Español", ResourceIdsDrawable.flag_spanish),
        FRENCH("fr", "fr", "Français", ResourceIdsDrawable.flag_french),
        HUNGARIAN("hu", "hu", "Magyar", ResourceIdsDrawable.flag_hungarian),
        INDONESIAN("in", "id", "Bahasa Indonesian", ResourceIdsDrawable.flag_indonesian),
        ITALIAN("it", "it", "Italiano", ResourceIdsDrawable.flag_italian),
        JAPANESE("ja", "jp", "日本語", ResourceIdsDrawable.flag_japanese),
        KOREAN("ko", "kr", "한국어", ResourceIdsDrawable.flag_korean),
        MALAYSIAN("ms", "my", "Bahasa Melayu", ResourceIdsDrawable.flag_malaysian),
        NORWEGIAN("no", "no", "Norsk", ResourceIdsDrawable.flag_norwegian),
        POLISH("pl", "pl", "Polski", ResourceIdsDrawable.flag_polish),
        PORTUGUESE("pt", "pt", "Portuguese", ResourceIdsDrawable.flag_portuguese),
        ROMANIAN("ro", "ro", "Română", ResourceIdsDrawable.flag_romanian),
        RUSSIAN("ru", "ru", "Русский", ResourceIdsDrawable.flag_russian),
        THAI("th", "th", "ไทย", ResourceIdsDrawable.flag_thai),
        TURKISH("tr", "tr", "Türkçe", ResourceIdsDrawable.flag_turkish),
        VIETNAMESE("vi", "vn", "Tiếng việt", ResourceIdsDrawable.flag_vietnamese),
        CHINESE("zh", "cn", "简体中文", ResourceIdsDrawable.flag_chinese),
    }
}
