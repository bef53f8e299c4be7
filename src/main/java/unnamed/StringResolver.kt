package unnamed

/**
 * Turns localisation keys into display text; args fill the text's format placeholders, in order.
 * The companion resolves against the loaded translations and falls back to the key itself.
 */
interface StringResolver {

    fun resolve(key: String, vararg args: Any): String

    fun getString(key: String, vararg args: Any): String = resolve(key, *args)

    /** Raw server text: a known key is translated, anything else is shown as it is. */
    fun fromRaw(text: String): String = findByKey(text) ?: text

    fun findByKey(key: String): String?

    /** The text of [key] with [args] in its placeholders (the newer transfer's and the contact details' messages). */
    fun format(key: String, vararg args: Any): String = resolve(key, *args)

    companion object : StringResolver {

        /** Loaded translations, key to text. */
        @Volatile
        var translations: Map<String, String> = emptyMap()

        override fun findByKey(key: String): String? = translations[key]

        /** A locale tag (en, de-DE) as its name in that language. */
        fun resolveLocale(locale: String): String = java.util.Locale.forLanguageTag(locale).let { it.getDisplayName(it) }

        /** A text made of [tokens], each resolved, separated by spaces. */
        fun format(tokens: List<String>): String = tokens.joinToString(" ") { resolve(it) }

        override fun resolve(key: String, vararg args: Any): String {
            val text = findByKey(key) ?: key
            return if (args.isEmpty()) text else String.format(text, *args)
        }
    }
}
