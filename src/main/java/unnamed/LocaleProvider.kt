package unnamed

import java.util.Locale

/**
 * Gives the locale that user-entered amounts are parsed with.
 */
interface LocaleProvider {
    fun getLocale(): Locale
}
